/*
 * Returns true for any byte except UTF-8 continuation bytes, which are signed -128 through -65.
 */
package app.codec;

public abstract class Utf8Utils {

	public static boolean isUtf8LeadByte(byte value) {
		return value > -65;
	}
}
