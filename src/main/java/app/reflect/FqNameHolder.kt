/*
 * Names a class only by its fully qualified name: no annotations, no classifier lookups, and
 * equality, hashing and text come solely from fqName.
 */
package app.reflect

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation as Classifier
import kotlin.reflect.jvm.internal.impl.name.FqName
import app.reflect.structure.ClassifierLookup

class FqNameHolder(val fqName: FqName) : BaseTypeProperty(), ClassifierLookup {
    override val annotations: Collection<Classifier>
        get() = emptyList()

    override fun findClassifier(fqName: FqName): Classifier? = null

    override fun equals(other: Any?) = other is FqNameHolder && this.fqName == other.fqName

    override fun hashCode() = fqName.hashCode()

    override fun toString() = "${FqNameHolder::class.java.name}: $fqName"
}
