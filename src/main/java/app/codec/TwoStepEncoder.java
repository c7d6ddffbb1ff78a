/*
 * Supplies one shared ObjectEncoder and, on first class initialization, records two EncodedType
 * field descriptors, tags 1 and 2, with PreferenceValueFactory.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import util.DescriptorFactory;

public final class TwoStepEncoder implements ObjectEncoder {
    public static final TwoStepEncoder INSTANCE = new TwoStepEncoder();

    static {
        // Builds the field descriptors for tags 1 and 2 in order.
        IntBuilder tagBuilder = new IntBuilder();
        tagBuilder.value = 1;
        IntBuilder tagBuilder2 = PreferenceValueFactory.addField(DescriptorFactory.of(EncodedType.class, tagBuilder.build()));
        tagBuilder2.value = 2;
        // Tag 2 is the last, so it goes to register; tag 1 went through addField, whose returned
        // builder supplied tag 2.
        PreferenceValueFactory.register(DescriptorFactory.of(EncodedType.class, tagBuilder2.build()));
    }

    private TwoStepEncoder() {
    }

    // Always throws.
    @Override
    public final void encode(Object value, Object context) {
        throw androidx.appcompat.view.menu.d_2.h(value);
    }
}
