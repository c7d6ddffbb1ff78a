/*
 * Singleton ObjectEncoder that builds three descriptors numbered 1 to 3 when the class loads. The
 * first two pass through PreferenceValueFactory.addField, each returning the builder for the
 * following number, and the third is passed to register. The builder variable names do not match
 * the numbers set on them. encode throws on every call.
 */
package app.codec;

import androidx.appcompat.view.menu.d_2;

import com.google.firebase.encoders.ObjectEncoder;
import util.DescriptorFactory;

public final class ThreeFieldRecordEncoder implements ObjectEncoder {
    public static final ThreeFieldRecordEncoder INSTANCE = new ThreeFieldRecordEncoder();

    static {
        IntBuilder idAliasBuilder = new IntBuilder();
        idAliasBuilder.value = 1;
        IntBuilder positionBuilder =
                PreferenceValueFactory.addField(
                        DescriptorFactory.of(EncodedType.class, idAliasBuilder.build()));
        positionBuilder.value = 2;
        IntBuilder spatialReferenceBuilder =
                PreferenceValueFactory.addField(
                        DescriptorFactory.of(EncodedType.class, positionBuilder.build()));
        spatialReferenceBuilder.value = 3;
        PreferenceValueFactory.register(
                DescriptorFactory.of(EncodedType.class, spatialReferenceBuilder.build()));
    }

    private ThreeFieldRecordEncoder() {}

    @Override
    public final void encode(Object value, Object context) {
        throw d_2.h(value);
    }
}
