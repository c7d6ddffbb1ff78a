// Stand-in for kotlin-reflect's AdditionalClassPartsProvider (deserialization internals), under the
// name and members the first commit's provider gives it: extra members of a class.
package descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name

interface ExtraMembersProvider {
    fun getConstructors(classDescriptor: ClassDescriptor): Collection<*>
    fun getNestedClasses(classDescriptor: ClassDescriptor): Collection<ClassDescriptor>
    fun getFunctionsForClass(classDescriptor: ClassDescriptor): Collection<*>
    fun getFunctionsByName(name: Name, classDescriptor: ClassDescriptor): Collection<*>
}
