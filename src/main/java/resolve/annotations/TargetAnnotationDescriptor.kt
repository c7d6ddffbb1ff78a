/*
 * Target annotation whose argument map is built on first read from the first Java argument through
 * TargetMapper.
 */
package resolve.annotations

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext as ResolveContext
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
import lazyvalues.getValue
import kotlin.reflect.jvm.internal.impl.name.Name

class TargetAnnotationDescriptor(
    annotation: JavaAnnotation,
    c: ResolveContext
) : LazyAnnotationDescriptor(c, annotation, StandardNames.FqNames.target) {

    override val allValueArguments: Map<Name, ConstantValue<*>> by c.components.storageManager.createLazyValue {
        // A mapped value becomes one entry under TARGET_ARGUMENT_NAME; a null result from the
        // mapper leaves the map empty.
        TargetMapper.mapTargetArguments(firstArgument)
            ?.let { mapOf(AnnotationMapper.TARGET_ARGUMENT_NAME to it) }
            .orEmpty()
    }
}
