package app.reflect

import app.reflect.jvm.JavaClassIds
import app.reflect.structure.ClassLikeType
import app.reflect.types.ClassId

class ClassTypeWrapper(override val reflectType: Class<*>) : ClassifierBase(), ClassLikeType {
    override val annotations: Collection<Classifier> = emptyList()

    /**
     * void has no class id and maps to null. Other classes resolve from their JVM name on every
     * read.
     */
    override val classId: ClassId?
        get() = if (reflectType == Void.TYPE) null else JavaClassIds.fromJavaName(reflectType.name).toClassId()
}
