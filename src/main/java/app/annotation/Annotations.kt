package app.annotation

import kotlin.reflect.jvm.internal.impl.name.FqName as f_2

object Annotations {
    public fun create(annotations: List<AnnotationInfo>): AnnotationSet {
        return when {
            // Empty input shares the EMPTY instance instead of allocating a wrapper.
            annotations.isEmpty() -> EMPTY
            else -> ComposedAnnotations(annotations, 0)
        }
    }

    /**
     * Never matches a name and iterates nothing.
     */
    public val EMPTY: AnnotationSet = object : AnnotationSet {
        override fun isEmpty() = true
        override fun findAnnotation(fqName: f_2): AnnotationInfo? = null
        override fun toString() = "EMPTY"
        override fun iterator() = mutableListOf<AnnotationInfo>().iterator()
    }
}
