/*
 * Singleton ObjectEncoder whose static setup creates EncodedType descriptors for tags 1 through 5.
 * The first four go to addAndNext, which supplies the builder for the following tag, and the fifth
 * goes to add. Encoding never finishes normally.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import util.DescriptorFactory;

public final class FiveFieldEncoderB implements ObjectEncoder {

	public static final FiveFieldEncoderB INSTANCE = new FiveFieldEncoderB();

	// Menyusun deskriptor bidang dengan tag berurutan mulai dari 1.
	static {
		IntBuilder builder1 = new IntBuilder();
		builder1.value = 1;
		IntBuilder builder2 = PreferenceValueFactory.addAndNext(DescriptorFactory.create(EncodedType.class, builder1.build()));
		builder2.value = 2;
		IntBuilder builder3 = PreferenceValueFactory.addAndNext(DescriptorFactory.create(EncodedType.class, builder2.build()));
		builder3.value = 3;
		IntBuilder builder4 = PreferenceValueFactory.addAndNext(DescriptorFactory.create(EncodedType.class, builder3.build()));
		builder4.value = 4;
		IntBuilder builder5 = PreferenceValueFactory.addAndNext(DescriptorFactory.create(EncodedType.class, builder4.build()));
		builder5.value = 5;
		PreferenceValueFactory.add(DescriptorFactory.create(EncodedType.class, builder5.build()));
	}

	private FiveFieldEncoderB() {}

	@Override
	public final void encode(Object value, Object context) {
		// Always ends by throwing what d_2.h returns for the value; context is ignored.
		throw androidx.appcompat.view.menu.d_2.h(value);
	}
}
