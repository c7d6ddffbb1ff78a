package viewbinding

import android.app.Activity
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the activity's views on first read and keeps the binding.
 */
class ActivityViewBindingDelegate<A : Activity, T : ViewBinding>(
    private val bind: (A) -> T,
) : ReadOnlyProperty<A, T> {
    private var binding: T? = null

    override fun getValue(thisRef: A, property: KProperty<*>): T = binding ?: bind(thisRef).also { binding = it }
}
