package app.codec;

import encoding.ObjectEncoder;
import util.DescriptorFactory;

/**
 * Shared encoder that EncoderRegistry registers for ClientMetrics. Its static block declares tags
 * 1 to 9.
 */
public final class NineStepEncoder implements ObjectEncoder {
    /**
     * Assigned before the static block, since static initializers run in text order. The first
     * read of INSTANCE builds the chain.
     */
    public static final NineStepEncoder INSTANCE = new NineStepEncoder();

    static {
        // Builds the field descriptors for tags 1 to 9 in order.
        TagBuilder tagBuilder = new TagBuilder();
        tagBuilder.tag = 1;
        // Each tag is set before build(). The builder for the next tag is the one addField
        // returns.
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
        TagBuilder tagBuilder7 = PreferenceValueFactory.addField(DescriptorFactory.of(EncodedType.class, tagBuilder6.build()));
        tagBuilder7.tag = 7;
        TagBuilder tagBuilder8 = PreferenceValueFactory.addField(DescriptorFactory.of(EncodedType.class, tagBuilder7.build()));
        tagBuilder8.tag = 8;
        TagBuilder tagBuilder9 = PreferenceValueFactory.addField(DescriptorFactory.of(EncodedType.class, tagBuilder8.build()));
        tagBuilder9.tag = 9;
        // Only tag 9 goes to register. If anything in this block throws, class initialization
        // fails and INSTANCE can never be read.
        PreferenceValueFactory.register(DescriptorFactory.of(EncodedType.class, tagBuilder9.build()));
    }

    private NineStepEncoder() {
    }

    // Always throws.
    @Override
    public final void encode(Object value, Object context) {
        throw androidx.appcompat.view.menu.d_2.h(value);
    }
}
