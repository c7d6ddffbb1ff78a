package app.screen

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The property name is used as the Bundle key.
 */
class FragmentArgumentDelegate<T : Any> : ReadWriteProperty<Fragment, T> {
	override fun getValue(thisRef : Fragment, property : KProperty<*>) : T {
		val key = property.name
		// A missing or null argument throws. There is no default value.
		@Suppress("UNCHECKED_CAST", "DEPRECATION")
		return thisRef.arguments?.get(key) as T? ?: throw IllegalStateException("Property ${property.name} could not be read")
	}

	override fun setValue(
		thisRef : Fragment,
		property : KProperty<*>,
		value : T
	) {
		// The arguments Bundle is created and attached on the first write.
		val args = thisRef.arguments ?: Bundle().also {
			thisRef.arguments = it
		}
		val key = property.name
		// Order matters: String comes before CharSequence, and Bundle before Parcelable. Any other
		// value must be Serializable, otherwise the cast throws.
		when (value) {
			is Boolean -> args.putBoolean(key, value)
			is String -> args.putString(key, value)
			is Int -> args.putInt(key, value)
			is Short -> args.putShort(key, value)
			is Long -> args.putLong(key, value)
			is Byte -> args.putByte(key, value)
			is ByteArray -> args.putByteArray(key, value)
			is Char -> args.putChar(key, value)
			is CharArray -> args.putCharArray(key, value)
			is CharSequence -> args.putCharSequence(key, value)
			is Float -> args.putFloat(key, value)
			is Bundle -> args.putBundle(key, value)
			is Parcelable -> args.putParcelable(key, value)

			else -> args.putSerializable(key, value as Serializable)
		}
	}
}
