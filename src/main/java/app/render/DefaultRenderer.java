/*
 * Stateless Renderer with one shared instance; the private constructor prevents any other.
 */
package app.render;

public final class DefaultRenderer implements Renderer {

    public static final DefaultRenderer instance = new DefaultRenderer();

    private DefaultRenderer() {
    }

}
