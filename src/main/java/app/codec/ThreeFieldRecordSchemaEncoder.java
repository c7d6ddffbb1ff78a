/*
 * Singleton ObjectEncoder whose static block numbers three descriptors 1, 2 and 3 in call order.
 * The first two pass through PreferenceValueFactory.addField, which returns the next builder to
 * number, and the third goes to register. The variable names do not match the numbers they hold.
 * encode never completes normally.
 */
package app.codec;

import androidx.appcompat.view.menu.d_2;

import com.google.firebase.encoders.ObjectEncoder;
import util.DescriptorFactory;

public final class ThreeFieldRecordSchemaEncoder implements ObjectEncoder {
    public static final ThreeFieldRecordSchemaEncoder INSTANCE = new ThreeFieldRecordSchemaEncoder();

    static {
        IntBuilder entityIdBuilder = new IntBuilder();
        entityIdBuilder.value = 1;
        IntBuilder entityTypeBuilder =
                PreferenceValueFactory.addField(
                        DescriptorFactory.of(EncodedType.class, entityIdBuilder.build()));
        entityTypeBuilder.value = 2;
        IntBuilder fieldProfileBuilder =
                PreferenceValueFactory.addField(
                        DescriptorFactory.of(EncodedType.class, entityTypeBuilder.build()));
        fieldProfileBuilder.value = 3;
        PreferenceValueFactory.register(
                DescriptorFactory.of(EncodedType.class, fieldProfileBuilder.build()));
    }

    private ThreeFieldRecordSchemaEncoder() {}

    @Override
    public final void encode(Object value, Object context) {
        throw d_2.h(value);
    }
}
