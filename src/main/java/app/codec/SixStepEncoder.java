/*
 * Supplies one shared ObjectEncoder and, on first class initialization, records six EncodedType
 * field descriptors, tags 1 to 6, with PreferenceValueFactory.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import util.DescriptorFactory;

public final class SixStepEncoder implements ObjectEncoder {
    public static final SixStepEncoder INSTANCE = new SixStepEncoder();

    static {
        // Builds the field descriptors for tags 1 to 6 in order.
        IntBuilder tagBuilder = new IntBuilder();
        tagBuilder.value = 1;
        // addField takes the tag-1 descriptor and returns the builder numbered 2 next; each
        // following line repeats this with the builder just returned.
        IntBuilder tagBuilder2 = PreferenceValueFactory.addField(DescriptorFactory.of(EncodedType.class, tagBuilder.build()));
        tagBuilder2.value = 2;
        IntBuilder tagBuilder3 = PreferenceValueFactory.addField(DescriptorFactory.of(EncodedType.class, tagBuilder2.build()));
        tagBuilder3.value = 3;
        IntBuilder tagBuilder4 = PreferenceValueFactory.addField(DescriptorFactory.of(EncodedType.class, tagBuilder3.build()));
        tagBuilder4.value = 4;
        IntBuilder tagBuilder5 = PreferenceValueFactory.addField(DescriptorFactory.of(EncodedType.class, tagBuilder4.build()));
        tagBuilder5.value = 5;
        IntBuilder tagBuilder6 = PreferenceValueFactory.addField(DescriptorFactory.of(EncodedType.class, tagBuilder5.build()));
        tagBuilder6.value = 6;
        // Tag 6 ends the chain through register instead of addField.
        PreferenceValueFactory.register(DescriptorFactory.of(EncodedType.class, tagBuilder6.build()));
    }

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private SixStepEncoder() {
    }

    // Always throws.
    @Override
    public final void encode(Object value, Object context) {
        throw androidx.appcompat.view.menu.d_2.h(value);
    }
}
