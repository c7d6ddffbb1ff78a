package app.reflect;

import java.lang.annotation.Annotation;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * A property holding an annotation.
 */
public final class AnnotationProperty extends BaseProperty implements rn.b_2 {
    public final Annotation annotation;

    /**
     * @param annotation annotation of property node
     */
    public AnnotationProperty(Name root, Annotation annotation) {
        super(root);
        // The annotation is stored as passed, with no copy and no null check.
        this.annotation = annotation;
    }
}
