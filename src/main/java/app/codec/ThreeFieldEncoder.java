/*
 * Singleton ObjectEncoder that numbers three descriptors 1 through 3 at class load. The first two
 * go through PreferenceValueFactory.addField, each returning the builder for the next number, and
 * the third goes to register. The builder variable names do not match the numbers they receive.
 * encode throws on every call.
 */
package app.codec;

import androidx.appcompat.view.menu.d_2;

import com.google.firebase.encoders.ObjectEncoder;
import util.DescriptorFactory;

public final class ThreeFieldEncoder implements ObjectEncoder {
    public static final ThreeFieldEncoder INSTANCE = new ThreeFieldEncoder();

    static {
        IntBuilder covarianceBuilder = new IntBuilder();
        covarianceBuilder.value = 1;
        IntBuilder spatialReferenceBuilder =
                PreferenceValueFactory.addField(
                        DescriptorFactory.of(EncodedType.class, covarianceBuilder.build()));
        spatialReferenceBuilder.value = 2;
        IntBuilder translationBuilder =
                PreferenceValueFactory.addField(
                        DescriptorFactory.of(EncodedType.class, spatialReferenceBuilder.build()));
        translationBuilder.value = 3;
        PreferenceValueFactory.register(
                DescriptorFactory.of(EncodedType.class, translationBuilder.build()));
    }

    private ThreeFieldEncoder() {}

    @Override
    public final void encode(Object value, Object context) {
        throw d_2.h(value);
    }
}
