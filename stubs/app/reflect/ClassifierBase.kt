// Stand-in for kotlin-reflect's ReflectJavaType as Kotlin properties can extend it (the jar
// carries no Kotlin metadata): a Java type backed by its reflected type.
package app.reflect

import java.lang.reflect.Type

abstract class ClassifierBase {
    abstract val reflectType: Type
}
