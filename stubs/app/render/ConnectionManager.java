// Stand-in for the renderer's annotation use-site target that the first commit names
// ConnectionManager (kotlin-reflect's renderer internals): only the mode the callers read.
package app.render;

public final class ConnectionManager {
    public static int mode;
}
