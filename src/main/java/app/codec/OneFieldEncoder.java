/*
 * Singleton ObjectEncoder whose class initializer registers a single descriptor with field number
 * 1 through PreferenceValueFactory.register. encode never completes normally.
 */
package app.codec;

import androidx.appcompat.view.menu.d_2;

import com.google.firebase.encoders.ObjectEncoder;
import util.DescriptorFactory;

public final class OneFieldEncoder implements ObjectEncoder {
    public static final OneFieldEncoder INSTANCE = new OneFieldEncoder();

    static {
        IntBuilder primaryIntBuilder = new IntBuilder();
        primaryIntBuilder.value = 1;
        PreferenceValueFactory.register(
                DescriptorFactory.of(EncodedType.class, primaryIntBuilder.build()));
    }

    private OneFieldEncoder() {}

    @Override
    public final void encode(Object value, Object context) {
        throw d_2.h(value);
    }
}
