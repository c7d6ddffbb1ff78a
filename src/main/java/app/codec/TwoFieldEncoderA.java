/*
 * Singleton ObjectEncoder that registers two EncodedType field descriptors, tags 1 and 2, during
 * class initialization; encode never returns normally.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import util.DescriptorFactory;

public final class TwoFieldEncoderA implements ObjectEncoder {
    public static final TwoFieldEncoderA INSTANCE = new TwoFieldEncoderA();

    // Builds the field descriptors for tags 1 and 2.
    static {
        IntBuilder intBuilder = new IntBuilder();
        intBuilder.value = 1;
        // buildNext returns the builder that carries tag 2, which is then passed to
        // FieldDescriptors.build to finish the chain.
        IntBuilder ib = FieldDescriptors.buildNext(DescriptorFactory.withProperty(EncodedType.class, intBuilder.build()));
        ib.value = 2;
        FieldDescriptors.build(DescriptorFactory.withProperty(EncodedType.class, ib.build()));
    }

    private TwoFieldEncoderA() {
    }

    @Override
    public void encode(Object obj, Object encoder) {
        // Throws the value returned for obj, so nothing is encoded.
        throw androidx.appcompat.view.menu.d_2.h(obj);
    }
}
