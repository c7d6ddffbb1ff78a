/*
 * Singleton ObjectEncoder that at class load sends descriptor 1 to PreferenceValueFactory.addField
 * and then gives the returned builder number 2 for register. The variable names do not match these
 * numbers. encode throws on every call.
 */
package app.codec;

import androidx.appcompat.view.menu.d_2;

import com.google.firebase.encoders.ObjectEncoder;
import util.DescriptorFactory;

public final class TwoFieldEventEncoder implements ObjectEncoder {
    public static final TwoFieldEventEncoder INSTANCE = new TwoFieldEventEncoder();

    static {
        IntBuilder identifierBuilder = new IntBuilder();
        identifierBuilder.value = 1;
        IntBuilder definitionBuilder =
                PreferenceValueFactory.addField(
                        DescriptorFactory.of(EncodedType.class, identifierBuilder.build()));
        definitionBuilder.value = 2;
        PreferenceValueFactory.register(
                DescriptorFactory.of(EncodedType.class, definitionBuilder.build()));
    }

    private TwoFieldEventEncoder() {}

    @Override
    public final void encode(Object value, Object context) {
        throw d_2.h(value);
    }
}
