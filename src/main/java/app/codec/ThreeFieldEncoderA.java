/*
 * Singleton ObjectEncoder that registers three EncodedType field descriptors, tagged 1 to 3, when
 * the class loads; encode never returns normally.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import util.DescriptorFactory;

public final class ThreeFieldEncoderA implements ObjectEncoder {
    public static final ThreeFieldEncoderA INSTANCE = new ThreeFieldEncoderA();

    // Builds the field descriptors for tags 1 to 3.
    static {
        // Tags 1 and 2 go through buildNext, which returns the builder for the next tag; tag 3
        // closes the chain through FieldDescriptors.build.
        IntBuilder intBuilder = new IntBuilder();
        intBuilder.value = 1;
        IntBuilder ib1 = FieldDescriptors.buildNext(DescriptorFactory.withProperty(EncodedType.class, intBuilder.build()));
        ib1.value = 2;
        IntBuilder ib2 = FieldDescriptors.buildNext(DescriptorFactory.withProperty(EncodedType.class, ib1.build()));
        ib2.value = 3;
        FieldDescriptors.build(DescriptorFactory.withProperty(EncodedType.class, ib2.build()));
    }

    private ThreeFieldEncoderA() {
    }

    @Override
    public void encode(Object obj, Object encoder) {
        // Throws the value returned for obj, so nothing is encoded.
        throw androidx.appcompat.view.menu.d_2.h(obj);
    }
}
