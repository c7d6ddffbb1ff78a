package app.codec;

import encoding.ObjectEncoder;
import util.DescriptorFactory;

/**
 * Shared encoder that EncoderRegistry registers for Color. Its static block declares tags 1 to 7.
 */
public final class SevenStepEncoder implements ObjectEncoder {
    /**
     * Static initializers run in text order, so this is assigned before the chain is built. The
     * first read of INSTANCE runs both.
     */
    public static final SevenStepEncoder INSTANCE = new SevenStepEncoder();

    static {
        // Builds the field descriptors for tags 1 to 7 in order.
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
        // Only tag 7 goes to register rather than addField.
        PreferenceValueFactory.register(DescriptorFactory.of(EncodedType.class, tagBuilder7.build()));
    }

    private SevenStepEncoder() {
    }

    // Always throws.
    @Override
    public final void encode(Object value, Object context) {
        throw androidx.appcompat.view.menu.d_2.h(value);
    }
}
