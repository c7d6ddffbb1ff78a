/*
 * Lists three retention levels: runtime, binary and source.
 */
package app.annotation;

public enum Retention {

    RUNTIME,

    BINARY,

    SOURCE,

}
