package app.render;

import model.AnnotationDescriptor;

public interface ValueRenderer {
    /**
     * Produces the text for one annotation descriptor using the given connection manager.
     */
    String render(AnnotationDescriptor descriptor, ConnectionManager manager);
}
