/*
 * An empty abstract type, used by EncoderRegistry as a key for BaseModelBEncoder.
 */
package app.codec;

public abstract class BaseModelB {
}
