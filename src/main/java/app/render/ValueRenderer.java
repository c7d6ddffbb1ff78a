/*
 * Turns an annotation descriptor into text, given a connection manager.
 */
package app.render;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;

public interface ValueRenderer {
    String render(AnnotationDescriptor descriptor, ConnectionManager manager);
}
