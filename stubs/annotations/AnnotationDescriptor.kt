// Stand-in for kotlin-reflect's AnnotationDescriptor as Kotlin properties can implement it (the
// kotlin-reflect jar carries no Kotlin metadata, so Kotlin sees its interface as Java getters).
package annotations

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface AnnotationDescriptor {
    val type: KotlinType
    val fqName: FqName?
    val allValueArguments: Map<Name, ConstantValue<*>>
    val source: SourceElement
}
