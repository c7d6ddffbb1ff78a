/*
 * Singleton ObjectEncoder whose static block sends descriptor 1 to
 * PreferenceValueFactory.addField, numbers the returned builder 2 and passes it to register. The
 * builder variable names do not match these numbers. encode never completes normally.
 */
package app.codec;

import androidx.appcompat.view.menu.d_2;

import com.google.firebase.encoders.ObjectEncoder;
import util.DescriptorFactory;

public final class TwoFieldSchemaEncoder implements ObjectEncoder {
    public static final TwoFieldSchemaEncoder INSTANCE = new TwoFieldSchemaEncoder();

    static {
        IntBuilder schemaNameBuilder = new IntBuilder();
        schemaNameBuilder.value = 1;
        IntBuilder registeredAtBuilder =
                PreferenceValueFactory.addField(
                        DescriptorFactory.of(EncodedType.class, schemaNameBuilder.build()));
        registeredAtBuilder.value = 2;
        PreferenceValueFactory.register(
                DescriptorFactory.of(EncodedType.class, registeredAtBuilder.build()));
    }

    private TwoFieldSchemaEncoder() {}

    @Override
    public final void encode(Object value, Object context) {
        throw d_2.h(value);
    }
}
