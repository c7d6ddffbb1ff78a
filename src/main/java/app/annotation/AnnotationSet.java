/*
 * Makes a collection of annotation descriptions iterable and builds lookup by qualified name on
 * top of that iteration.
 */
package app.annotation;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface AnnotationSet extends Iterable<AnnotationInfo>, KMappedMarker {
    Annotations EMPTY = Annotations.INSTANCE;

    default boolean hasAnnotation(FqName fqName) {
        return findAnnotation(fqName) != null;
    }

    /**
     * Scans in iteration order and returns the first entry whose name equals fqName, or null when
     * none match; hasAnnotation depends on that null.
     */
    default AnnotationInfo findAnnotation(FqName fqName) {
        for (AnnotationInfo annotation : this) {
            if (fqName.equals(annotation.getFqName())) {
                return annotation;
            }
        }
        return null;
    }

    boolean isEmpty();
}
