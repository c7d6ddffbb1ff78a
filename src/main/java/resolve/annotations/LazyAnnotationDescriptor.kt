/*
 * Describes an annotation by its fully qualified name and defers the costly work. The annotation
 * type is looked up among the module's built-in classes on first read. The source element comes
 * from the Java annotation, or is NO_SOURCE when there is none. Value arguments are empty here;
 * subclasses override them by decoding firstArgument.
 */
package resolve.annotations

import annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext as ResolveContext
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
import lazyvalues.getValue
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.SimpleType

open class LazyAnnotationDescriptor(
    c: ResolveContext,
    annotation: JavaAnnotation?,
    fqName: FqName,
) : AnnotationDescriptor {

    final override val fqName: FqName = fqName

    final override val type: SimpleType by c.components.storageManager.createLazyValue {
        c.module.builtIns.getBuiltInClassByFqName(this.fqName).defaultType
    }

    override val allValueArguments: Map<Name, ConstantValue<*>>
        get() = emptyMap()

    final override val source: SourceElement =
        annotation?.let { c.components.sourceElementFactory.source(it) } ?: SourceElement.NO_SOURCE

    /**
     * Null when the annotation is null or has no arguments; it is set during construction, so the
     * lazy argument maps in subclasses can read it.
     */
    val firstArgument: JavaAnnotationArgument? = annotation?.arguments?.firstOrNull()
}
