/*
 * Singleton ObjectEncoder whose class initializer chains three descriptors numbered 1 to 3. The
 * first two go to PreferenceValueFactory.addField, whose returned builder receives the next
 * number, and the last goes to register. The variable names do not match their numbers. encode
 * never completes normally.
 */
package app.codec;

import androidx.appcompat.view.menu.d_2;

import com.google.firebase.encoders.ObjectEncoder;
import util.DescriptorFactory;

public final class ThreeFieldEventEncoder implements ObjectEncoder {
    public static final ThreeFieldEventEncoder INSTANCE = new ThreeFieldEventEncoder();

    static {
        IntBuilder widthBuilder = new IntBuilder();
        widthBuilder.value = 1;
        IntBuilder depthBuilder =
                PreferenceValueFactory.addField(
                        DescriptorFactory.of(EncodedType.class, widthBuilder.build()));
        depthBuilder.value = 2;
        IntBuilder semanticTagBuilder =
                PreferenceValueFactory.addField(
                        DescriptorFactory.of(EncodedType.class, depthBuilder.build()));
        semanticTagBuilder.value = 3;
        PreferenceValueFactory.register(
                DescriptorFactory.of(EncodedType.class, semanticTagBuilder.build()));
    }

    private ThreeFieldEventEncoder() {}

    @Override
    public final void encode(Object value, Object context) {
        throw d_2.h(value);
    }
}
