// Stand-ins for kotlin-reflect's internal implementations (KPropertyImpl, KCallableImpl, KClassImpl,
// their callers and lazy Java members), internal to kotlin-reflect, under the names the first
// commit's helper reads them by. No model type here has them, so the lookups find nothing.
package reflection

import java.lang.reflect.Member
import reflect.FunctionRef
import reflect.KeyArray

class BackingField(val javaField: Lazy<Any?>)

interface ModelCaller {
    val callerInfo: Info?

    fun getDescriptor(): Descriptor

    interface Info {
        fun getMember(): Member?
    }

    class Descriptor(val overridden: Any?)
}

class ModelProperties(val members: () -> Any?)

class ModelClassImpl(val data: Lazy<Any?>)

interface ReflectionWrapper {
    val javaType: (() -> Any?)?
}

object ReflectionHelper {
    @JvmStatic
    fun asBackingField(descriptor: KeyArray): BackingField? = descriptor as? BackingField

    @JvmStatic
    fun asCaller(descriptor: FunctionRef): ModelCaller? = descriptor as? ModelCaller
}
