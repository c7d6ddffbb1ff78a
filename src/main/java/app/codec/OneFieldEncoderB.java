/*
 * Singleton ObjectEncoder that registers one EncodedType descriptor, tag 1, with
 * PreferenceValueFactory when the class loads. Its encode method only throws what d_2.h returns
 * for the value.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import util.DescriptorFactory;

public final class OneFieldEncoderB implements ObjectEncoder {

	public static final OneFieldEncoderB INSTANCE = new OneFieldEncoderB();

	// Menyusun deskriptor bidang dengan tag 1.
	static {
		IntBuilder builder1 = new IntBuilder();
		builder1.value = 1;
		PreferenceValueFactory.add(DescriptorFactory.create(EncodedType.class, builder1.build()));
	}

	private OneFieldEncoderB() {}

	@Override
	public final void encode(Object value, Object context) {
		throw androidx.appcompat.view.menu.d_2.h(value);
	}
}
