// Stand-in for kotlin-reflect's PlatformDependentDeclarationFilter (deserialization internals),
// under the name and member the first commit's filters give it: whether a class keeps a member.
package descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor

interface ClassFilter {
    fun isIncluded(classDescriptor: ClassDescriptor, memberDescriptor: MemberDescriptor): Boolean
}
