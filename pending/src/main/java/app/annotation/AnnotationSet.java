package app.annotation;

import names.FqName;

import markers.KMarker;

public interface AnnotationSet extends Iterable, KMarker {
    /**
     * Shared empty instance, taken from Annotations.INSTANCE.
     */
    Annotations EMPTY = Annotations.INSTANCE;

    boolean contains(FqName fqName);

    AnnotationInfo get(FqName fqName);

    boolean isEmpty();
}
