/*
 * Supplies one shared ObjectEncoder whose class initialization records a single EncodedType
 * descriptor, tag 1, with PreferenceValueFactory.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import util.DescriptorFactory;

public final class OneStepEncoderA implements ObjectEncoder {
    public static final OneStepEncoderA INSTANCE = new OneStepEncoderA();

    static {
        IntBuilder tagBuilder = new IntBuilder();
        tagBuilder.value = 1;
        // With only one tag there is no addField chain, so the descriptor goes straight to
        // register.
        PreferenceValueFactory.register(DescriptorFactory.of(EncodedType.class, tagBuilder.build()));
    }

    private OneStepEncoderA() {
    }

    // Always throws.
    @Override
    public final void encode(Object value, Object context) {
        throw androidx.appcompat.view.menu.d_2.h(value);
    }
}
