package resolve.annotations

import annotations.AnnotationDescriptor
import constants.ConstantValue
import descriptors.ResolveContext
import descriptors.SourceElement
import javaargs.JavaAnnotationArgument
import javamodel.JavaAnnotation
import lazyvalues.getValue
import names.FqName
import names.Name
import types.SimpleType

open class LazyAnnotationDescriptor(
    c: ResolveContext,
    annotation: JavaAnnotation?,
    fqName: FqName,
) : AnnotationDescriptor {

    final override val fqName: FqName = fqName

    /**
     * Resolved from the built-ins on first read, not at construction.
     */
    final override val type: SimpleType by c.components.storageManager.createLazyValue {
        c.module.builtIns.getBuiltInClassByFqName(this.fqName).defaultType
    }

    override val allValueArguments: Map<Name, ConstantValue<*>>
        get() = emptyMap()

    final override val source: SourceElement =
        annotation?.let { c.components.sourceElementFactory.source(it) } ?: SourceElement.NO_SOURCE

    /**
     * Null when there is no annotation or it has no arguments; any later arguments are ignored.
     */
    val firstArgument: JavaAnnotationArgument? = annotation?.arguments?.firstOrNull()
}
