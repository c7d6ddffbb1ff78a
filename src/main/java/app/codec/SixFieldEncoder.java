/*
 * Singleton ObjectEncoder that registers six EncodedType field descriptors, tagged 1 to 6, during
 * class initialization by chaining builders through FieldDescriptors; encode never completes
 * normally.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import util.DescriptorFactory;

public final class SixFieldEncoder implements ObjectEncoder {
    public static final SixFieldEncoder INSTANCE = new SixFieldEncoder();

    // Builds the field descriptors for tags 1 to 6.
    static {
        // Tags 1 to 5 each pass through buildNext, which returns the IntBuilder for the following
        // tag; tag 6, the last, goes to FieldDescriptors.build, which ends the chain.
        IntBuilder intBuilder = new IntBuilder();
        intBuilder.value = 1;
        IntBuilder ib1 = FieldDescriptors.buildNext(DescriptorFactory.withProperty(EncodedType.class, intBuilder.build()));
        ib1.value = 2;
        IntBuilder ib2 = FieldDescriptors.buildNext(DescriptorFactory.withProperty(EncodedType.class, ib1.build()));
        ib2.value = 3;
        IntBuilder ib3 = FieldDescriptors.buildNext(DescriptorFactory.withProperty(EncodedType.class, ib2.build()));
        ib3.value = 4;
        IntBuilder ib4 = FieldDescriptors.buildNext(DescriptorFactory.withProperty(EncodedType.class, ib3.build()));
        ib4.value = 5;
        IntBuilder ib5 = FieldDescriptors.buildNext(DescriptorFactory.withProperty(EncodedType.class, ib4.build()));
        // Setting the value before build() matters, because build() wraps whatever number the
        // builder holds at that moment.
        ib5.value = 6;
        FieldDescriptors.build(DescriptorFactory.withProperty(EncodedType.class, ib5.build()));
    }

    private SixFieldEncoder() {
    }

    @Override
    public void encode(Object obj, Object encoder) {
        // Throws the value this call returns for obj, so no fields reach the encoder.
        throw androidx.appcompat.view.menu.d_2.h(obj);
    }
}
