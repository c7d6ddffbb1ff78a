/*
 * Three output styles: pretty, debug, or none.
 */
package app.render;

public enum RenderFormat {

    PRETTY,

    DEBUG,

    NONE;

}
