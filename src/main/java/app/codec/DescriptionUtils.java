package app.codec;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.util.Check;

public abstract class DescriptionUtils {

	/**
	 * Mengembalikan deskripsi pemeriksaan bila pemeriksaan gagal, selain itu null.
	 */
	public static String describeFailure(Check check, FunctionDescriptor descriptor) {
		// Null doubles as the success signal, so callers must test for it.
		if (!check.check(descriptor)) {
			return check.getDescription();
		} else {
			return null;
		}
	}
}
