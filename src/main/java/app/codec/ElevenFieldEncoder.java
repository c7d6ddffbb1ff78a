/*
 * Singleton ObjectEncoder whose class initializer builds eleven descriptors numbered 1 through 11
 * and hands them to PreferenceValueFactory. Its encode method never completes normally. The
 * descriptors are chained: each built descriptor goes to addField, and the builder returned by
 * that call receives the next number. The numbering therefore follows call order, not the variable
 * names, which do not match the numbers they carry. The eleventh descriptor goes to register
 * instead of addField. INSTANCE is created before the static block runs, because static
 * initializers execute in textual order.
 */
package app.codec;

import androidx.appcompat.view.menu.d_2;

import com.google.firebase.encoders.ObjectEncoder;
import util.DescriptorFactory;

public final class ElevenFieldEncoder implements ObjectEncoder {
    public static final ElevenFieldEncoder INSTANCE = new ElevenFieldEncoder();

    static {
        // Numbers are assigned consecutively by position in this chain. Inserting a step shifts
        // the number of every later field by one.
        IntBuilder indexedBinaryBuilder = new IntBuilder();
        indexedBinaryBuilder.value = 1;
        IntBuilder indexedIntBuilder =
                PreferenceValueFactory.addField(
                        DescriptorFactory.of(EncodedType.class, indexedBinaryBuilder.build()));
        indexedIntBuilder.value = 2;
        IntBuilder indexedTextBuilder =
                PreferenceValueFactory.addField(
                        DescriptorFactory.of(EncodedType.class, indexedIntBuilder.build()));
        indexedTextBuilder.value = 3;
        IntBuilder indexedFloatBuilder =
                PreferenceValueFactory.addField(
                        DescriptorFactory.of(EncodedType.class, indexedTextBuilder.build()));
        indexedFloatBuilder.value = 4;
        IntBuilder primaryKeyBuilder =
                PreferenceValueFactory.addField(
                        DescriptorFactory.of(EncodedType.class, indexedFloatBuilder.build()));
        primaryKeyBuilder.value = 5;
        IntBuilder primaryIntBuilder =
                PreferenceValueFactory.addField(
                        DescriptorFactory.of(EncodedType.class, primaryKeyBuilder.build()));
        primaryIntBuilder.value = 6;
        IntBuilder primaryLongBuilder =
                PreferenceValueFactory.addField(
                        DescriptorFactory.of(EncodedType.class, primaryIntBuilder.build()));
        primaryLongBuilder.value = 7;
        IntBuilder primaryFloatBuilder =
                PreferenceValueFactory.addField(
                        DescriptorFactory.of(EncodedType.class, primaryLongBuilder.build()));
        primaryFloatBuilder.value = 8;
        IntBuilder primaryDoubleBuilder =
                PreferenceValueFactory.addField(
                        DescriptorFactory.of(EncodedType.class, primaryFloatBuilder.build()));
        primaryDoubleBuilder.value = 9;
        IntBuilder primaryBlobBuilder =
                PreferenceValueFactory.addField(
                        DescriptorFactory.of(EncodedType.class, primaryDoubleBuilder.build()));
        primaryBlobBuilder.value = 10;
        IntBuilder primaryStringBuilder =
                PreferenceValueFactory.addField(
                        DescriptorFactory.of(EncodedType.class, primaryBlobBuilder.build()));
        primaryStringBuilder.value = 11;
        // register receives only the last descriptor, after all ten addField calls have run.
        PreferenceValueFactory.register(
                DescriptorFactory.of(EncodedType.class, primaryStringBuilder.build()));
    }

    private ElevenFieldEncoder() {}

    /**
     * Throws whatever d_2.h yields for value, so nothing is ever written through context.
     */
    @Override
    public final void encode(Object value, Object context) {
        throw d_2.h(value);
    }
}
