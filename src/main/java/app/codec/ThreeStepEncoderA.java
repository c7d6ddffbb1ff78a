/*
 * Supplies one shared ObjectEncoder and, on first class initialization, records three EncodedType
 * field descriptors, tags 1 to 3, with PreferenceValueFactory.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import util.DescriptorFactory;

public final class ThreeStepEncoderA implements ObjectEncoder {
    public static final ThreeStepEncoderA INSTANCE = new ThreeStepEncoderA();

    static {
        // Builds the field descriptors for tags 1 to 3 in order.
        IntBuilder tagBuilder = new IntBuilder();
        tagBuilder.value = 1;
        // Tags 1 and 2 go through addField, each call returning the builder used for the next tag.
        IntBuilder tagBuilder2 = PreferenceValueFactory.addField(DescriptorFactory.of(EncodedType.class, tagBuilder.build()));
        tagBuilder2.value = 2;
        IntBuilder tagBuilder3 = PreferenceValueFactory.addField(DescriptorFactory.of(EncodedType.class, tagBuilder2.build()));
        tagBuilder3.value = 3;
        // Tag 3 closes the chain through register.
        PreferenceValueFactory.register(DescriptorFactory.of(EncodedType.class, tagBuilder3.build()));
    }

    private ThreeStepEncoderA() {
    }

    // Always throws.
    @Override
    public final void encode(Object value, Object context) {
        throw androidx.appcompat.view.menu.d_2.h(value);
    }
}
