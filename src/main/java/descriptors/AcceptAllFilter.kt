/*
 * Class filter that includes every member of every class, whatever descriptors are passed in.
 */
package descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor

internal object AcceptAllFilter: ClassFilter {
    override fun isIncluded(classDescriptor: ClassDescriptor, memberDescriptor: MemberDescriptor): Boolean = true
}
