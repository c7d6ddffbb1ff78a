// Stand-in for kotlin-reflect's JavaAnnotationOwner (Java structure internals), under the name and
// members FqNameHolder gives it: an element's annotations and the lookup of one by name.
package app.reflect.structure

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
import kotlin.reflect.jvm.internal.impl.name.FqName

interface ClassifierLookup {
    val annotations: Collection<JavaAnnotation>

    fun findClassifier(fqName: FqName): JavaAnnotation?
}
