/*
 * Singleton ObjectEncoder that, at class load, chains four descriptors numbered 1 through 4. Each
 * descriptor goes through PreferenceValueFactory.addField, which returns the builder for the next
 * number, and the last is passed to register. encode throws on every call instead of writing
 * fields.
 */
package app.codec;

import androidx.appcompat.view.menu.d_2;

import com.google.firebase.encoders.ObjectEncoder;
import util.DescriptorFactory;

public final class FourFieldRecordEncoder implements ObjectEncoder {
    public static final FourFieldRecordEncoder INSTANCE = new FourFieldRecordEncoder();

    static {
        IntBuilder idAliasBuilder = new IntBuilder();
        idAliasBuilder.value = 1;
        IntBuilder midBuilder =
                PreferenceValueFactory.addField(
                        DescriptorFactory.of(EncodedType.class, idAliasBuilder.build()));
        midBuilder.value = 2;
        IntBuilder positionBuilder =
                PreferenceValueFactory.addField(
                        DescriptorFactory.of(EncodedType.class, midBuilder.build()));
        positionBuilder.value = 3;
        IntBuilder spatialReferenceBuilder =
                PreferenceValueFactory.addField(
                        DescriptorFactory.of(EncodedType.class, positionBuilder.build()));
        spatialReferenceBuilder.value = 4;
        PreferenceValueFactory.register(
                DescriptorFactory.of(EncodedType.class, spatialReferenceBuilder.build()));
    }

    private FourFieldRecordEncoder() {}

    @Override
    public final void encode(Object value, Object context) {
        throw d_2.h(value);
    }
}
