/*
 * Describes one annotation as read through Kotlin reflection: its argument map, fully qualified
 * name, source element and Kotlin type.
 */
package app.annotation;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;

import java.util.Map;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface AnnotationInfo {
    Map getArguments();

    FqName getFqName();

    SourceElement getSource();

    KotlinType getType();

}
