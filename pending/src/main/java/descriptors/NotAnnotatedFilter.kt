package descriptors

import bn.ClassDescriptor
import qo.MemberDescriptor

/**
 * Drops a member only when it carries the ExcludedAnnotations annotation.
 */
internal object NotAnnotatedFilter : ClassFilter {
    override fun isIncluded(classDescriptor: ClassDescriptor, memberDescriptor: MemberDescriptor) =
        !memberDescriptor.annotations.hasAnnotation(ExcludedAnnotations.annotationName)
}
