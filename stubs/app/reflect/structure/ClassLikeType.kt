// Stand-in for kotlin-reflect's JavaPrimitiveType as Kotlin properties can implement it (the jar
// carries no Kotlin metadata): a primitive Java type, void having none.
package app.reflect.structure

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation

interface ClassLikeType {
    val annotations: Collection<JavaAnnotation>
    val type: PrimitiveType?
}
