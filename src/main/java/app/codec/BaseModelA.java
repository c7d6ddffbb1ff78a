/*
 * An empty abstract type, used by EncoderRegistry as a key for BaseModelAEncoder.
 */
package app.codec;

public abstract class BaseModelA {
}
