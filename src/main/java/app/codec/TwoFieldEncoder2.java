/*
 * Singleton ObjectEncoder whose static setup makes two EncodedType descriptors, tags 1 and 2. Tag
 * 1 goes through addAndNext, which returns the builder for tag 2, and tag 2 goes to add. Calling
 * encode always ends in a throw from d_2.h.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import util.DescriptorFactory;

public final class TwoFieldEncoder2 implements ObjectEncoder {

	public static final TwoFieldEncoder2 INSTANCE = new TwoFieldEncoder2();

	// Menyusun deskriptor bidang dengan tag berurutan mulai dari 1.
	static {
		IntBuilder builder1 = new IntBuilder();
		builder1.value = 1;
		IntBuilder builder2 = PreferenceValueFactory.addAndNext(DescriptorFactory.create(EncodedType.class, builder1.build()));
		builder2.value = 2;
		PreferenceValueFactory.add(DescriptorFactory.create(EncodedType.class, builder2.build()));
	}

	private TwoFieldEncoder2() {}

	@Override
	public final void encode(Object value, Object context) {
		throw androidx.appcompat.view.menu.d_2.h(value);
	}
}
