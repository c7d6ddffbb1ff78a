/*
 * Singleton ObjectEncoder that, at class load, builds two EncodedType descriptors with tags 1 and
 * 2. The first goes to addAndNext, which supplies the second builder, and the second goes to add.
 * encode never returns normally and throws d_2.h's result.
 */
package app.codec;

import com.google.firebase.encoders.ObjectEncoder;
import util.DescriptorFactory;

public final class SingleFieldEncoder implements ObjectEncoder {

	public static final SingleFieldEncoder INSTANCE = new SingleFieldEncoder();

	// Menyusun deskriptor bidang dengan tag berurutan mulai dari 1.
	static {
		IntBuilder builder1 = new IntBuilder();
		builder1.value = 1;
		IntBuilder builder2 = PreferenceValueFactory.addAndNext(DescriptorFactory.create(EncodedType.class, builder1.build()));
		builder2.value = 2;
		PreferenceValueFactory.add(DescriptorFactory.create(EncodedType.class, builder2.build()));
	}

	private SingleFieldEncoder() {}

	@Override
	public final void encode(Object value, Object context) {
		throw androidx.appcompat.view.menu.d_2.h(value);
	}
}
