package app.codec;

import encoding.ObjectEncoder;
import util.DescriptorFactory;

/**
 * Shared encoder that EncoderRegistry registers for Threshold. Its static block declares tags 1 to
 * 6.
 */
public final class SixStepEncoder implements ObjectEncoder {
    /**
     * Static initializers run in text order, so this is assigned before the chain is built. The
     * first read of INSTANCE runs both.
     */
    public static final SixStepEncoder INSTANCE = new SixStepEncoder();

    static {
        // Builds the field descriptors for tags 1 to 6 in order.
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.tag = 1;
        // Each tag is set before build(). The next builder is the one addField returns.
        TagBuilder tagBuilder2 = PreferenceValueFactory.addField(DescriptorFactory.of(EncodedType.class, tagBuilder.build()));
        tagBuilder2.tag = 2;
        TagBuilder tagBuilder3 = PreferenceValueFactory.addField(DescriptorFactory.of(EncodedType.class, tagBuilder2.build()));
        tagBuilder3.tag = 3;
        TagBuilder tagBuilder4 = PreferenceValueFactory.addField(DescriptorFactory.of(EncodedType.class, tagBuilder3.build()));
        tagBuilder4.tag = 4;
        TagBuilder tagBuilder5 = PreferenceValueFactory.addField(DescriptorFactory.of(EncodedType.class, tagBuilder4.build()));
        tagBuilder5.tag = 5;
        TagBuilder tagBuilder6 = PreferenceValueFactory.addField(DescriptorFactory.of(EncodedType.class, tagBuilder5.build()));
        tagBuilder6.tag = 6;
        // Only tag 6 goes to register rather than addField.
        PreferenceValueFactory.register(DescriptorFactory.of(EncodedType.class, tagBuilder6.build()));
    }

    private SixStepEncoder() {
    }

    // Always throws.
    @Override
    public final void encode(Object value, Object context) {
        throw androidx.appcompat.view.menu.d_2.h(value);
    }
}
