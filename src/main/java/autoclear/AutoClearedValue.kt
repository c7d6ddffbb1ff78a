package autoclear

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A value that is dropped when its owner's view (a fragment's) or the activity itself is
 * destroyed; reading it before it is set, or after, throws.
 */
class AutoClearedValue<O : LifecycleOwner, T : Any>(owner: O) : ReadWriteProperty<O, T> {
    private var value: T? = null

    init {
        val clear = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                value = null
            }
        }
        if (owner is Fragment) {
            owner.viewLifecycleOwnerLiveData.observeForever { it?.lifecycle?.addObserver(clear) }
        } else if (owner is ComponentActivity) {
            owner.lifecycle.addObserver(clear)
        }
    }

    override fun getValue(thisRef: O, property: KProperty<*>): T =
        value ?: throw IllegalStateException("${property.name} is read while its owner's view is not there")

    override fun setValue(thisRef: O, property: KProperty<*>, value: T) {
        this.value = value
    }
}

fun <T : Any> Fragment.autoCleared(): AutoClearedValue<Fragment, T> = AutoClearedValue(this)
