/*
 * Class filter that includes a member only when it lacks the annotation named by
 * ExcludedAnnotations.annotationName. The class descriptor is ignored.
 */
package descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor

internal object NotAnnotatedFilter : ClassFilter {
    override fun isIncluded(classDescriptor: ClassDescriptor, memberDescriptor: MemberDescriptor) =
        !memberDescriptor.annotations.hasAnnotation(ExcludedAnnotations.annotationName)
}
