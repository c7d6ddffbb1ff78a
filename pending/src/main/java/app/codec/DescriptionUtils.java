package app.codec;

import checks.Check;
import descriptors.Descriptor;

public abstract class DescriptionUtils {

	/**
	 * Mengembalikan deskripsi pemeriksaan bila pemeriksaan gagal, selain itu null.
	 */
	public static String describeFailure(Check check, Descriptor descriptor) {
		// Null doubles as the success signal, so callers must test for it.
		if (!check.check(descriptor)) {
			return check.getDescription();
		} else {
			return null;
		}
	}
}
