package app.annotation

import kotlin.reflect.jvm.internal.impl.name.FqName as f_2
import sn.c_2

/**
 * Annotation set whose behaviour depends on [kind]:
 * 0 wraps a plain list of annotations, 1 combines several annotation sets,
 * 2 only answers a lookup for a single name.
 */
@Suppress("UNCHECKED_CAST")
class ComposedAnnotations private constructor(var kind: Int, val target: Any) : AnnotationSet {
    /**
     * Kinds 0 and 1 cast target to List, so only kind 2 may hold a non-list.
     */
    constructor(annotations: List<*>, kind: Int) : this(kind, annotations)

    constructor(annotations: Array<AnnotationSet>) : this(annotations.asList(), 1)

    constructor(fqNameToMatch: f_2) : this(2, fqNameToMatch)

    override fun isEmpty(): Boolean = when (kind) {
        0 -> (target as List<*>).isEmpty()
        // An empty array of sets counts as empty, as does one whose members are all empty.
        1 -> (target as List<AnnotationSet>).all { it.isEmpty() }
        else -> false
    }

    override fun iterator(): MutableIterator<AnnotationInfo> = when (kind) {
        0 -> (target as List<AnnotationInfo>).iterator()
        // Members are flattened lazily, in array order.
        1 -> (target as List<AnnotationSet>).asSequence().flatten().iterator()
        else -> emptyList<AnnotationInfo>().iterator()
    } as MutableIterator<AnnotationInfo>

    override fun hasAnnotation(fqName: f_2): Boolean = when (kind) {
        // Stops at the first member reporting the name.
        1 -> (target as List<AnnotationSet>).asSequence().any { it.hasAnnotation(fqName) }
        else -> super.hasAnnotation(fqName)
    }

    override fun findAnnotation(fqName: f_2): AnnotationInfo? = when (kind) {
        0 -> super.findAnnotation(fqName)
        // The first member with a match wins, so earlier sets shadow later ones.
        1 -> (target as List<AnnotationSet>).firstNotNullOfOrNull { it.findAnnotation(fqName) }
        else -> if (fqName == target) c_2.a else null
    }

    override fun toString(): String = when (kind) {
        0 -> target.toString()
        else -> super.toString()
    }
}
