/*
 * Empty abstract type with no members, usable only as a supertype.
 */
package app.codec;

public abstract class MarkerBaseF {}
