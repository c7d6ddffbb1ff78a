package app.render;

import java.util.Set;

import names.FqName;

import collections.ArrayUtils;

public final class InternalAnnotations {
    public static final InternalAnnotations instance = new InternalAnnotations();
    /**
     * Holds the names of Kotlin's internal NoInfer and Exact annotations in one shared set.
     */
    public static final Set noInferAnnotations = ArrayUtils.toSet(new FqName[]{new FqName("kotlin.internal.NoInfer"), new FqName("kotlin.internal.Exact")});

    private InternalAnnotations() {
    }
}
