// Stand-in for the arguments of kotlin-reflect's Java @Deprecated descriptor (a lambda there): the
// message Kotlin shows for a member deprecated in Java.
package resolve.annotations

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue

object ArgumentsLoader : () -> Map<Name, ConstantValue<*>> {
    override fun invoke(): Map<Name, ConstantValue<*>> =
        mapOf(Name.identifier("message") to StringValue("Deprecated in Java"))
}
