/*
 * Supplies one shared ObjectEncoder; initializing the class records one EncodedType descriptor
 * with tag 1 through PreferenceValueFactory.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import util.DescriptorFactory;

public final class OneStepEncoderB implements ObjectEncoder {
    public static final OneStepEncoderB INSTANCE = new OneStepEncoderB();

    static {
        IntBuilder tagBuilder = new IntBuilder();
        tagBuilder.value = 1;
        // A single tag needs no addField step, so this one descriptor is passed directly to
        // register.
        PreferenceValueFactory.register(DescriptorFactory.of(EncodedType.class, tagBuilder.build()));
    }

    private OneStepEncoderB() {
    }

    // Always throws.
    @Override
    public final void encode(Object value, Object context) {
        throw androidx.appcompat.view.menu.d_2.h(value);
    }
}
