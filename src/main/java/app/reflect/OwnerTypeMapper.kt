/*
 * Returns the owner type only when it is itself parameterized, else null, as for top-level types.
 */
package app.reflect

import java.lang.reflect.ParameterizedType

object OwnerTypeMapper : (ParameterizedType) -> ParameterizedType? {
    override fun invoke(argument: ParameterizedType): ParameterizedType? = argument.ownerType.let {
        when (it) {
            is ParameterizedType -> it
            else -> null
        }
    }
}
