/*
 * Singleton ObjectEncoder whose class initializer numbers four descriptors 1 through 4 in call
 * order. The first three go through PreferenceValueFactory.addField, each returning the builder
 * for the next number, and the fourth is passed to register. The encode method throws on every
 * call.
 */
package app.codec;

import androidx.appcompat.view.menu.d_2;

import com.google.firebase.encoders.ObjectEncoder;
import util.DescriptorFactory;

public final class FourFieldEncoder implements ObjectEncoder {
    public static final FourFieldEncoder INSTANCE = new FourFieldEncoder();

    static {
        IntBuilder entityIdBuilder = new IntBuilder();
        entityIdBuilder.value = 1;
        IntBuilder geometryBuilder =
                PreferenceValueFactory.addField(
                        DescriptorFactory.of(EncodedType.class, entityIdBuilder.build()));
        geometryBuilder.value = 2;
        IntBuilder semanticEntityIdBuilder =
                PreferenceValueFactory.addField(
                        DescriptorFactory.of(EncodedType.class, geometryBuilder.build()));
        semanticEntityIdBuilder.value = 3;
        IntBuilder semanticLevelBuilder =
                PreferenceValueFactory.addField(
                        DescriptorFactory.of(EncodedType.class, semanticEntityIdBuilder.build()));
        semanticLevelBuilder.value = 4;
        PreferenceValueFactory.register(
                DescriptorFactory.of(EncodedType.class, semanticLevelBuilder.build()));
    }

    private FourFieldEncoder() {}

    @Override
    public final void encode(Object value, Object context) {
        throw d_2.h(value);
    }
}
