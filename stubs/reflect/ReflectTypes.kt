// Stand-ins for kotlin-reflect's model types under the obfuscated names the first commit's helper
// gives them (KProperty, KFunction, KClass, KType and the configurable property marker): the helper
// only passes them on.
package reflect

import java.lang.reflect.Type

interface KeyArray

interface FunctionRef

interface ModelClass

interface ModelType

interface ConfigKeyProperty

object CoroutineScopeBuilder {
    /** The Java type of a model type that holds none: its erased class, Object when unknown. */
    @JvmStatic
    fun createJavaType(type: ModelType, forceWrapper: Boolean): Type = Any::class.java
}
