/*
 * Singleton ObjectEncoder that, on class load, creates two EncodedType field descriptors tagged 1
 * and 2, chaining from addAndNext to add. The encode method throws the object d_2.h returns for
 * the value and ignores context.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import util.DescriptorFactory;

public final class TwoFieldEncoderC implements ObjectEncoder {

	public static final TwoFieldEncoderC INSTANCE = new TwoFieldEncoderC();

	// Menyusun deskriptor bidang dengan tag berurutan mulai dari 1.
	static {
		IntBuilder builder1 = new IntBuilder();
		builder1.value = 1;
		IntBuilder builder2 = PreferenceValueFactory.addAndNext(DescriptorFactory.create(EncodedType.class, builder1.build()));
		builder2.value = 2;
		PreferenceValueFactory.add(DescriptorFactory.create(EncodedType.class, builder2.build()));
	}

	private TwoFieldEncoderC() {}

	@Override
	public final void encode(Object value, Object context) {
		throw androidx.appcompat.view.menu.d_2.h(value);
	}
}
