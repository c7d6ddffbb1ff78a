/*
 * Singleton ObjectEncoder that, at class load, chains three descriptors numbered 1 to 3. The first
 * two go through PreferenceValueFactory.addField, each returning the builder for the next number,
 * and the third goes to register. The builder variable names do not match their numbers. encode
 * throws on every call.
 */
package app.codec;

import androidx.appcompat.view.menu.d_2;

import com.google.firebase.encoders.ObjectEncoder;
import util.DescriptorFactory;

public final class ThreeFieldSchemaEncoder implements ObjectEncoder {
    public static final ThreeFieldSchemaEncoder INSTANCE = new ThreeFieldSchemaEncoder();

    static {
        IntBuilder srsCodeBuilder = new IntBuilder();
        srsCodeBuilder.value = 1;
        IntBuilder sridBuilder =
                PreferenceValueFactory.addField(
                        DescriptorFactory.of(EncodedType.class, srsCodeBuilder.build()));
        sridBuilder.value = 2;
        IntBuilder srsAuthorityBuilder =
                PreferenceValueFactory.addField(
                        DescriptorFactory.of(EncodedType.class, sridBuilder.build()));
        srsAuthorityBuilder.value = 3;
        PreferenceValueFactory.register(
                DescriptorFactory.of(EncodedType.class, srsAuthorityBuilder.build()));
    }

    private ThreeFieldSchemaEncoder() {}

    @Override
    public final void encode(Object value, Object context) {
        throw d_2.h(value);
    }
}
