// Stand-in for kotlin-reflect's descriptor renderer as TypeArgumentRenderer calls it: the text of
// a type.
package app.render;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface KotlinTypeRenderer {
    String renderTypeImpl(KotlinType type);
}
