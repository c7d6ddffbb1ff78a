/*
 * Singleton ObjectEncoder that registers EncodedType descriptors for tags 1 and 2 when first
 * loaded. addAndNext takes the first descriptor and returns the next IntBuilder, and add takes the
 * second. encode never completes; it throws what d_2.h gives for the value.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import util.DescriptorFactory;

public final class TwoFieldEncoderB implements ObjectEncoder {

	public static final TwoFieldEncoderB INSTANCE = new TwoFieldEncoderB();

	// Menyusun deskriptor bidang dengan tag berurutan mulai dari 1.
	static {
		IntBuilder builder1 = new IntBuilder();
		builder1.value = 1;
		IntBuilder builder2 = PreferenceValueFactory.addAndNext(DescriptorFactory.create(EncodedType.class, builder1.build()));
		builder2.value = 2;
		PreferenceValueFactory.add(DescriptorFactory.create(EncodedType.class, builder2.build()));
	}

	private TwoFieldEncoderB() {}

	@Override
	public final void encode(Object value, Object context) {
		throw androidx.appcompat.view.menu.d_2.h(value);
	}
}
