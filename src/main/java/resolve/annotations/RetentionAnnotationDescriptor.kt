/*
 * Retention annotation whose one value argument is decoded from the first Java argument through
 * TargetMapper, on first read rather than at construction.
 */
package resolve.annotations

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext as ResolveContext
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
import lazyvalues.getValue
import kotlin.reflect.jvm.internal.impl.name.Name

class RetentionAnnotationDescriptor(
    annotation: JavaAnnotation,
    c: ResolveContext
) : LazyAnnotationDescriptor(c, annotation, StandardNames.FqNames.retention) {

    override val allValueArguments: Map<Name, ConstantValue<*>> by c.components.storageManager.createLazyValue {
        // A mapped value becomes the single entry under RETENTION_ARGUMENT_NAME; a null result
        // leaves the map empty instead of holding a null entry.
        TargetMapper.mapRetentionArgument(firstArgument)
            ?.let { mapOf(AnnotationMapper.RETENTION_ARGUMENT_NAME to it) }
            .orEmpty()
    }
}
