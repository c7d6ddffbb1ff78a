/*
 * Abstract type with no members, usable only as a shared supertype.
 */
package app.codec;

public abstract class AbstractBaseMarker {
}
