package descriptors

import bn.ClassDescriptor
import qo.MemberDescriptor

/**
 * Keeps every member of every class; neither argument is inspected.
 */
internal object AcceptAllFilter: ClassFilter {
    override fun isIncluded(classDescriptor: ClassDescriptor, memberDescriptor: MemberDescriptor): Boolean = true
}
