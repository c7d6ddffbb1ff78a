/*
 * Extra-members provider that contributes nothing: constructors, nested classes and functions all
 * come back as empty lists, whether requested for a class or looked up by name.
 */
package descriptors

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

internal object EmptyMemberProvider : ExtraMembersProvider {
    override fun getConstructors(classDescriptor: ClassDescriptor): Collection<Nothing> = emptyList()
    override fun getNestedClasses(classDescriptor: ClassDescriptor): Collection<ClassDescriptor> = emptyList()
    override fun getFunctionsForClass(classDescriptor: ClassDescriptor): Collection<Nothing> = emptyList()
    override fun getFunctionsByName(name: Name, classDescriptor: ClassDescriptor): Collection<Nothing> = emptyList()
}
