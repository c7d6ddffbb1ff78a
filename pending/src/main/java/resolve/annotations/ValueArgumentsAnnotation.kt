package resolve.annotations

import builtins.StandardNames
import constants.ConstantValue
import descriptors.ResolveContext
import javamodel.JavaAnnotation
import lazyvalues.getValue
import names.Name

class ValueArgumentsAnnotation(
    annotation: JavaAnnotation?,
    c: ResolveContext
) : LazyAnnotationDescriptor(c, annotation, StandardNames.FqNames.DEPRECATED) {

    /**
     * Computed on first read through the storage manager; the name is always DEPRECATED, whatever
     * annotation is passed.
     */
    override val allValueArguments: Map<Name, ConstantValue<*>>
        by c.components.storageManager.createLazyValue(ArgumentsLoader)
}
