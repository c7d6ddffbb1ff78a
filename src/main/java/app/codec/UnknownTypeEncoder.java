/*
 * Rejects every value with an EncodingException naming the value's canonical class. Anonymous
 * classes have no canonical name and appear as null, and a null value fails with
 * NullPointerException instead.
 */
package app.codec;

import com.google.firebase.encoders.EncodingException;

import com.google.firebase.encoders.ObjectEncoder;

public final class UnknownTypeEncoder implements ObjectEncoder {
    @Override
    public final void encode(Object value, Object unused) {
        UnknownTypeEncoder fallbackEncoder = EncoderBuilder.FALLBACK_ENCODER;
        throw new EncodingException("Couldn't find encoder for type ".concat(String.valueOf(value.getClass().getCanonicalName())));
    }
}
