/*
 * Singleton ObjectEncoder whose class initializer builds five descriptors numbered 1 through 5
 * when the class loads. Each of the first four goes to PreferenceValueFactory.addField, whose
 * returned builder takes the next number, and the fifth goes to register. The names of the builder
 * variables do not follow the numbers they are given. encode never completes normally.
 */
package app.codec;

import androidx.appcompat.view.menu.d_2;

import com.google.firebase.encoders.ObjectEncoder;
import util.DescriptorFactory;

public final class FiveFieldEncoder implements ObjectEncoder {
    public static final FiveFieldEncoder INSTANCE = new FiveFieldEncoder();

    static {
        IntBuilder indexedIntBuilder = new IntBuilder();
        indexedIntBuilder.value = 1;
        IntBuilder indexedTextBuilder =
                PreferenceValueFactory.addField(
                        DescriptorFactory.of(EncodedType.class, indexedIntBuilder.build()));
        indexedTextBuilder.value = 2;
        IntBuilder indexedFloatBuilder =
                PreferenceValueFactory.addField(
                        DescriptorFactory.of(EncodedType.class, indexedTextBuilder.build()));
        indexedFloatBuilder.value = 3;
        IntBuilder indexedDoubleBuilder =
                PreferenceValueFactory.addField(
                        DescriptorFactory.of(EncodedType.class, indexedFloatBuilder.build()));
        indexedDoubleBuilder.value = 4;
        IntBuilder indexedBinaryBuilder =
                PreferenceValueFactory.addField(
                        DescriptorFactory.of(EncodedType.class, indexedDoubleBuilder.build()));
        indexedBinaryBuilder.value = 5;
        PreferenceValueFactory.register(
                DescriptorFactory.of(EncodedType.class, indexedBinaryBuilder.build()));
    }

    private FiveFieldEncoder() {}

    @Override
    public final void encode(Object value, Object context) {
        throw d_2.h(value);
    }
}
