/*
 * Singleton ObjectEncoder that registers four EncodedType field descriptors, tagged 1 to 4, during
 * class initialization; encode always ends by throwing.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import util.DescriptorFactory;

public final class FourFieldEncoderB implements ObjectEncoder {
    public static final FourFieldEncoderB INSTANCE = new FourFieldEncoderB();

    // Builds the field descriptors for tags 1 to 4.
    static {
        // Tags advance one by one: buildNext hands back the builder that receives the next number,
        // and only the final tag is passed to FieldDescriptors.build.
        IntBuilder intBuilder = new IntBuilder();
        intBuilder.value = 1;
        IntBuilder ib1 = FieldDescriptors.buildNext(DescriptorFactory.withProperty(EncodedType.class, intBuilder.build()));
        ib1.value = 2;
        IntBuilder ib2 = FieldDescriptors.buildNext(DescriptorFactory.withProperty(EncodedType.class, ib1.build()));
        ib2.value = 3;
        IntBuilder ib3 = FieldDescriptors.buildNext(DescriptorFactory.withProperty(EncodedType.class, ib2.build()));
        ib3.value = 4;
        FieldDescriptors.build(DescriptorFactory.withProperty(EncodedType.class, ib3.build()));
    }

    /**
     * The private constructor leaves INSTANCE as the only object of this class.
     */
    private FourFieldEncoderB() {
    }

    @Override
    public void encode(Object obj, Object encoder) {
        // Throws the result of this call on obj instead of writing any fields.
        throw androidx.appcompat.view.menu.d_2.h(obj);
    }
}
