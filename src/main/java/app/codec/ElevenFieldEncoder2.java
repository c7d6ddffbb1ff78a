/*
 * Singleton ObjectEncoder whose class setup builds eleven EncodedType field descriptors, tagged 1
 * through 11, and passes each one to PreferenceValueFactory. For each tag, the IntBuilder's value
 * is set and build() produces the argument for DescriptorFactory.create. addAndNext then returns
 * the builder for the next tag, so these steps must run in this order. The encode method never
 * completes normally.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import util.DescriptorFactory;

public final class ElevenFieldEncoder2 implements ObjectEncoder {

	/**
	 * This is declared before the static block, so the instance exists before any descriptor is
	 * built.
	 */
	public static final ElevenFieldEncoder2 INSTANCE = new ElevenFieldEncoder2();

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
		IntBuilder builder6 = PreferenceValueFactory.addAndNext(DescriptorFactory.create(EncodedType.class, builder5.build()));
		builder6.value = 6;
		IntBuilder builder7 = PreferenceValueFactory.addAndNext(DescriptorFactory.create(EncodedType.class, builder6.build()));
		builder7.value = 7;
		IntBuilder builder8 = PreferenceValueFactory.addAndNext(DescriptorFactory.create(EncodedType.class, builder7.build()));
		builder8.value = 8;
		IntBuilder builder9 = PreferenceValueFactory.addAndNext(DescriptorFactory.create(EncodedType.class, builder8.build()));
		builder9.value = 9;
		IntBuilder builder10 = PreferenceValueFactory.addAndNext(DescriptorFactory.create(EncodedType.class, builder9.build()));
		builder10.value = 10;
		IntBuilder builder11 = PreferenceValueFactory.addAndNext(DescriptorFactory.create(EncodedType.class, builder10.build()));
		builder11.value = 11;
		// The eleventh descriptor goes to add instead of addAndNext, because no twelfth builder is
		// needed.
		PreferenceValueFactory.add(DescriptorFactory.create(EncodedType.class, builder11.build()));
	}

	private ElevenFieldEncoder2() {}

	@Override
	public final void encode(Object value, Object context) {
		// Throws whatever d_2.h yields for the value; the context argument is not used.
		throw androidx.appcompat.view.menu.d_2.h(value);
	}
}
