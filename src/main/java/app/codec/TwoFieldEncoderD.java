/*
 * Singleton ObjectEncoder that builds EncodedType descriptors for tags 1 and 2 during static
 * setup. The builder for tag 2 comes back from addAndNext, and its descriptor goes to add. encode
 * never returns normally; it throws d_2.h's result.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import util.DescriptorFactory;

public final class TwoFieldEncoderD implements ObjectEncoder {

	public static final TwoFieldEncoderD INSTANCE = new TwoFieldEncoderD();

	// Menyusun deskriptor bidang dengan tag berurutan mulai dari 1.
	static {
		IntBuilder builder1 = new IntBuilder();
		builder1.value = 1;
		IntBuilder builder2 = PreferenceValueFactory.addAndNext(DescriptorFactory.create(EncodedType.class, builder1.build()));
		builder2.value = 2;
		PreferenceValueFactory.add(DescriptorFactory.create(EncodedType.class, builder2.build()));
	}

	private TwoFieldEncoderD() {}

	@Override
	public final void encode(Object value, Object context) {
		throw androidx.appcompat.view.menu.d_2.h(value);
	}
}
