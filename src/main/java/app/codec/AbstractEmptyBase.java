/*
 * Abstract type with no members, usable only as a common supertype.
 */
package app.codec;

public abstract class AbstractEmptyBase {
}
