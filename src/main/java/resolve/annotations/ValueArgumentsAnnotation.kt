/*
 * Annotation descriptor under the deprecated name whose value arguments come from ArgumentsLoader;
 * a null annotation is accepted and gives NO_SOURCE and a null firstArgument.
 */
package resolve.annotations

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext as ResolveContext
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
import lazyvalues.getValue
import kotlin.reflect.jvm.internal.impl.name.Name

class ValueArgumentsAnnotation(
    annotation: JavaAnnotation?,
    c: ResolveContext
) : LazyAnnotationDescriptor(c, annotation, StandardNames.FqNames.deprecated) {

    /**
     * ArgumentsLoader runs on first read, not at construction.
     */
    override val allValueArguments: Map<Name, ConstantValue<*>>
        by c.components.storageManager.createLazyValue(ArgumentsLoader)
}
