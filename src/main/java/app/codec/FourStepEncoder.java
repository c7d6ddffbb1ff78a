/*
 * Supplies one shared ObjectEncoder and, on first class initialization, records four EncodedType
 * field descriptors tagged 1 to 4 with PreferenceValueFactory.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import util.DescriptorFactory;

public final class FourStepEncoder implements ObjectEncoder {
    public static final FourStepEncoder INSTANCE = new FourStepEncoder();

    static {
        // Builds the field descriptors for tags 1 to 4 in order.
        IntBuilder tagBuilder = new IntBuilder();
        tagBuilder.value = 1;
        // addField takes the tag-1 descriptor and returns the builder that is then numbered 2; the
        // lines below repeat this with each returned builder.
        IntBuilder tagBuilder2 = PreferenceValueFactory.addField(DescriptorFactory.of(EncodedType.class, tagBuilder.build()));
        tagBuilder2.value = 2;
        IntBuilder tagBuilder3 = PreferenceValueFactory.addField(DescriptorFactory.of(EncodedType.class, tagBuilder2.build()));
        tagBuilder3.value = 3;
        IntBuilder tagBuilder4 = PreferenceValueFactory.addField(DescriptorFactory.of(EncodedType.class, tagBuilder3.build()));
        tagBuilder4.value = 4;
        // Tag 4 goes to register instead of addField, closing the chain.
        PreferenceValueFactory.register(DescriptorFactory.of(EncodedType.class, tagBuilder4.build()));
    }

    private FourStepEncoder() {
    }

    // Always throws.
    @Override
    public final void encode(Object value, Object context) {
        throw androidx.appcompat.view.menu.d_2.h(value);
    }
}
