/*
 * Holds a fixed set of two qualified annotation names, kotlin.internal.NoInfer and
 * kotlin.internal.Exact, shared through static fields.
 */
package app.render;

import java.util.Set;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.collections.ArraysKt;

public final class InternalAnnotations {
    public static final InternalAnnotations instance = new InternalAnnotations();
    public static final Set noInferAnnotations = ArraysKt.toSet(new FqName[]{new FqName("kotlin.internal.NoInfer"), new FqName("kotlin.internal.Exact")});

    private InternalAnnotations() {
    }
}
