/*
 * Converts a model value by calling ValueConverter with the flag set to false.
 */
package app.codec;

import convert.ValueConverter;
import model.ModelValue;

public abstract class NonStrictUtils {

	public static final ModelValue convert(ModelValue value) {
		return ValueConverter.convert(value, false);
	}
}
