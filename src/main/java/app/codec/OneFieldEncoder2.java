/*
 * Singleton ObjectEncoder that registers one EncodedType field descriptor with tag 1 when the
 * class loads; encode never returns normally.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import util.DescriptorFactory;

public final class OneFieldEncoder2 implements ObjectEncoder {
    public static final OneFieldEncoder2 INSTANCE = new OneFieldEncoder2();

    // Builds the field descriptor for tag 1.
    static {
        IntBuilder intBuilder = new IntBuilder();
        intBuilder.value = 1;
        // With a single tag there is no chaining, so FieldDescriptors.build is called directly.
        FieldDescriptors.build(DescriptorFactory.withProperty(EncodedType.class, intBuilder.build()));
    }

    private OneFieldEncoder2() {
    }

    @Override
    public void encode(Object obj, Object encoder) {
        // Throws the value returned for obj.
        throw androidx.appcompat.view.menu.d_2.h(obj);
    }
}
