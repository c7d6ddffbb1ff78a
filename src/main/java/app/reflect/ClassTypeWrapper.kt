package app.reflect

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation as Classifier
import app.reflect.structure.ClassLikeType
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

class ClassTypeWrapper(override val reflectType: Class<*>) : ClassifierBase(), ClassLikeType {
    override val annotations: Collection<Classifier> = emptyList()

    /**
     * void has no primitive type and maps to null. Other classes resolve from their JVM name on every
     * read.
     */
    override val type: PrimitiveType?
        get() = if (reflectType == Void.TYPE) null else JvmPrimitiveType.get(reflectType.name).primitiveType
}
