package resolve.annotations

import builtins.StandardNames
import constants.ConstantValue
import descriptors.ResolveContext
import javamodel.JavaAnnotation
import lazyvalues.getValue
import names.Name

class RetentionAnnotationDescriptor(
    annotation: JavaAnnotation,
    c: ResolveContext
) : LazyAnnotationDescriptor(c, annotation, StandardNames.FqNames.RETENTION) {

    /**
     * Only the first argument is mapped; an absent or unmapped one yields an empty map, otherwise
     * a single RETENTION_ARGUMENT_NAME entry.
     */
    override val allValueArguments: Map<Name, ConstantValue<*>> by c.components.storageManager.createLazyValue {
        TargetMapper.mapRetentionArgument(firstArgument)
            ?.let { mapOf(AnnotationMapper.RETENTION_ARGUMENT_NAME to it) }
            .orEmpty()
    }
}
