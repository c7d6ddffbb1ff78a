// Stand-in for kotlin-reflect's array annotation argument (ReflectJavaArrayAnnotationArgument),
// which PropertyFactory creates but the first commit doesn't hold: a property holding an array.
package app.reflect;

import kotlin.reflect.jvm.internal.impl.name.Name;

public final class ArrayProperty extends BaseProperty implements rn.a_2 {
    public final Object[] values;

    public ArrayProperty(Name root, Object[] values) {
        super(root);
        this.values = values;
    }
}
