/*
 * Returns the actual type arguments, e.g. [String, Integer] for Map<String, Integer>.
 */
package app.reflect

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object TypeArgumentsMapper : (ParameterizedType) -> List<Type> {
    override fun invoke(argument: ParameterizedType): List<Type> =
        argument.actualTypeArguments.asList()
}
