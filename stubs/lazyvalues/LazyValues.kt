// Stand-in for kotlin-reflect's storage getValue (storage.kt), which Kotlin can't see there (the
// jar carries no Kotlin metadata): a lazy value read as a delegated property.
package lazyvalues

import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue

operator fun <T> NotNullLazyValue<out T>.getValue(thisRef: Any?, property: KProperty<*>): T = invoke()
