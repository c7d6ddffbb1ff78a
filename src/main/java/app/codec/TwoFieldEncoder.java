/*
 * Singleton ObjectEncoder whose class initializer builds descriptor 1, passes it to
 * PreferenceValueFactory.addField, then numbers the returned builder 2 and passes it to register.
 * encode never completes normally.
 */
package app.codec;

import androidx.appcompat.view.menu.d_2;

import com.google.firebase.encoders.ObjectEncoder;
import util.DescriptorFactory;

public final class TwoFieldEncoder implements ObjectEncoder {
    public static final TwoFieldEncoder INSTANCE = new TwoFieldEncoder();

    static {
        IntBuilder primaryKeyBuilder = new IntBuilder();
        primaryKeyBuilder.value = 1;
        IntBuilder primaryStringBuilder =
                PreferenceValueFactory.addField(
                        DescriptorFactory.of(EncodedType.class, primaryKeyBuilder.build()));
        primaryStringBuilder.value = 2;
        PreferenceValueFactory.register(
                DescriptorFactory.of(EncodedType.class, primaryStringBuilder.build()));
    }

    private TwoFieldEncoder() {}

    @Override
    public final void encode(Object value, Object context) {
        throw d_2.h(value);
    }
}
