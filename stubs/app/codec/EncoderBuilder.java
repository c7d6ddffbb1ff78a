// Stand-in for Firebase encoders' builder defaults (the fallback encoder for a type with no encoder
// of its own), under the name app.codec.UnknownTypeEncoder reads.
package app.codec;

public final class EncoderBuilder {
    public static final UnknownTypeEncoder FALLBACK_ENCODER = new UnknownTypeEncoder();

    private EncoderBuilder() {}
}
