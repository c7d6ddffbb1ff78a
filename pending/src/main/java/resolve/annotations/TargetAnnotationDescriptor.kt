package resolve.annotations

import builtins.StandardNames
import constants.ConstantValue
import descriptors.ResolveContext
import javamodel.JavaAnnotation
import lazyvalues.getValue
import names.Name

class TargetAnnotationDescriptor(
    annotation: JavaAnnotation,
    c: ResolveContext
) : LazyAnnotationDescriptor(c, annotation, StandardNames.FqNames.TARGET) {

    /**
     * Empty map when the first argument is missing or mapTargetArguments returns null; otherwise
     * one entry under TARGET_ARGUMENT_NAME.
     */
    override val allValueArguments: Map<Name, ConstantValue<*>> by c.components.storageManager.createLazyValue {
        TargetMapper.mapTargetArguments(firstArgument)
            ?.let { mapOf(AnnotationMapper.TARGET_ARGUMENT_NAME to it) }
            .orEmpty()
    }
}
