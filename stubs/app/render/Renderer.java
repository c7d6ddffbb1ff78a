// Stand-in for the renderer interface of kotlin-reflect's descriptor renderer internals that
// DefaultRenderer implements; DefaultRenderer calls none of its members.
package app.render;

public interface Renderer {
}
