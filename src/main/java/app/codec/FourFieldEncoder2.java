/*
 * Singleton ObjectEncoder that, on class load, builds four EncodedType field descriptors tagged 1
 * to 4. The first three pass through addAndNext, which yields the next IntBuilder, and the fourth
 * goes to add. encode never returns normally.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import util.DescriptorFactory;

public final class FourFieldEncoder2 implements ObjectEncoder {

	public static final FourFieldEncoder2 INSTANCE = new FourFieldEncoder2();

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
		PreferenceValueFactory.add(DescriptorFactory.create(EncodedType.class, builder4.build()));
	}

	private FourFieldEncoder2() {}

	@Override
	public final void encode(Object value, Object context) {
		// Throws what d_2.h gives for the value; context is unused.
		throw androidx.appcompat.view.menu.d_2.h(value);
	}
}
