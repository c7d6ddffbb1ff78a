/*
 * Encodes Java values into the protobuf wire format on the stream held in output. Every add method
 * routes into encodeObject, encodeVarint, encodeInt64 or encodeDouble. encodeObject dispatches on
 * the runtime type of the value. Strings and byte arrays are written as length-delimited fields,
 * integers and booleans as varints, and doubles and floats as little-endian fixed-width values.
 * Collections become repeated fields and maps become nested entries, while other objects go to
 * registered object or value encoders. Field numbers come from each descriptor's EncodedType
 * property. Nested messages are encoded twice, and output is temporarily swapped to a counting
 * stream to measure their length first.
 */
package app.codec;

import com.google.android.gms.internal.ads.mf2;
import com.google.firebase.encoders.EncodingException;

import dc.FieldDescriptor;
import dc.ObjectEncoder;
import dc.ValueEncoder;
import dc.ValueEncoderBase;
import dc.ValueEncoderContext;
import gc.ValueEncoderContextImpl;
import util.DescriptorFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtobufEncoderContext implements ValueEncoderContext {
    /**
     * Descriptor named key with field number 1. VALUE_DESCRIPTOR below is built the same way with
     * field number 2.
     */
    public static final FieldDescriptor KEY_DESCRIPTOR;

    public static final FieldDescriptor VALUE_DESCRIPTOR;

    /**
     * Passed to encodeNested once for every entry of a Map value in encodeObject.
     */
    public static final MapEntryEncoder MAP_ENTRY_ENCODER;

    static {
        IntBuilder keyBuilder = new IntBuilder();
        keyBuilder.value = 1;
        KEY_DESCRIPTOR =
                new FieldDescriptor(
                        "key",
                        mf2.m (
                                DescriptorFactory.of(EncodedType.class, keyBuilder.build())));

        IntBuilder valueBuilder = new IntBuilder();
        valueBuilder.value = 2;
        VALUE_DESCRIPTOR =
                new FieldDescriptor(
                        "value",
                        mf2.m (
                                DescriptorFactory.of(EncodedType.class, valueBuilder.build())));

        MAP_ENTRY_ENCODER = new MapEntryEncoder();

    }

    /**
     * Shared by every registered ValueEncoder call. encodeObject overwrites its field, skipDefault
     * and valueOnly before each call, so it carries no state between values.
     */
    public final ValueEncoderContextImpl valueContext;

    /**
     * Destination of every write. encodeNested replaces it with a counting stream during its
     * sizing pass and restores it afterwards.
     */
    public OutputStream output;

    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    /**
     * Looked up with value.getClass(), so an encoder matches only that exact class, not its
     * subclasses.
     */
    public final HashMap objectEncoders;

    public final HashMap valueEncoders;

    /**
     * Used by encodeObject when no built-in type, registered encoder, IntEncodable or Enum branch
     * applies.
     */
    public final ObjectEncoder fallbackEncoder;

    public ProtobufEncoderContext(ByteArrayOutputStream output, HashMap objectEncoders, HashMap valueEncoders, ObjectEncoder fallbackEncoder) {
        this.valueContext = new ValueEncoderContextImpl(this, 1);
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Reads the number from the field's EncodedType property and throws EncodingException when the
     * property is absent. Callers shift it left by 3 and OR in a wire type, for example field 3
     * with type 2 gives 3<<3|2 = 26.
     */
    public static int fieldNumber(FieldDescriptor field) {
        EncodedType encodedType = (EncodedType) field.getProperty(EncodedType.class);
        if (encodedType != null) {
            return ((EncodedTypeImpl) encodedType).value;
        } else {
            throw new EncodingException("Field has no @Protobuf config");
        }
    }

    @Override
    public final ValueEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        this.encodeObject(field, value, true);
        return this;
    }

    /**
     * Wire type 1 is a fixed 8-byte value. For field 2 the key is 2<<3|1 = 17, followed by the
     * little-endian IEEE bytes. Java treats -0.0 == 0.0 as true, so -0.0 is also skipped under
     * skipDefault, while NaN is always written.
     */
    public final void encodeDouble(FieldDescriptor field, double value, boolean skipDefault) throws IOException {
        if (!skipDefault || value != 0.0D) {
            int packedKey = fieldNumber(field) << 3 | 1;
            this.writeVarint32(packedKey);
            this.output.write(
                    ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
        }
    }

    @Override
    public final ValueEncoderContext addBoolean(FieldDescriptor field, boolean value) throws IOException {
        // A boolean becomes a varint 1 or 0, and because skipDefault is true, false writes
        // nothing.
        this.encodeVarint(field, value ? 1 : 0, true);
        return this;
    }

    @Override
    public final ValueEncoderContext addLong(FieldDescriptor field, long value) throws IOException {
        // Like addInt and addDouble, this passes skipDefault true, so a zero value produces no
        // bytes at all.
        this.encodeInt64(field, value, true);
        return this;
    }

    @Override
    public final ValueEncoderContext addInt(FieldDescriptor field, int value) throws IOException {
        this.encodeVarint(field, value, true);
        return this;
    }

    @Override
    public final ValueEncoderContext addDouble(FieldDescriptor field, double value) throws IOException {
        this.encodeDouble(field, value, true);
        return this;
    }

    /**
     * A null value writes nothing. The order of the instanceof checks matters: Double and Float
     * are tested before Number, so they get fixed-width encodings instead of varints, and the
     * built-in types are tested before the registered encoders, so those encoders are never
     * consulted for them.
     */
    public final void encodeObject(FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        if (value == null) {
            return;
        } else {
            ObjectEncoder objectEncoder;
            if (value instanceof CharSequence) {
                CharSequence str = (CharSequence) value;
                if (skipDefault && str.length() == 0) {
                    return;
                }

                // The length prefix counts UTF-8 bytes, not chars, so "é" is one char but is
                // written as length 2 followed by two bytes.
                this.writeVarint32((fieldNumber(field) << 3 | 2));
                byte[] bytes = str.toString().getBytes(UTF8_CHARSET);
                this.writeVarint32(bytes.length);
                this.output.write(bytes);
                return;
            } else {
                Iterator iterator;
                if (value instanceof Collection) {
                    // Each element is written as another occurrence of the same field with
                    // skipDefault false, so zeros and empty strings inside the collection are
                    // kept. Null elements are still dropped by the null check, and an empty
                    // collection writes nothing.
                    iterator = ((Collection) value).iterator();
                    while (iterator.hasNext()) {
                        this.encodeObject(field, iterator.next(), false);
                    }

                    return;
                } else if (value instanceof Map) {
                    iterator = ((Map) value).entrySet().iterator();
                    while (iterator.hasNext()) {
                        // Each entry becomes a nested length-delimited message under the map's
                        // field. Passing false means even an entry that encodes to zero bytes is
                        // written as its key plus length 0.
                        this.encodeNested(MAP_ENTRY_ENCODER, field, iterator.next(), false);
                    }

                    return;
                } else if (value instanceof Double) {
                    this.encodeDouble(field, (Double) value, skipDefault);
                    return;
                } else {
                    if (value instanceof Float) {
                        float floatValue = (Float) value;
                        if (skipDefault && floatValue == 0.0F) {
                            return;
                        } else {
                            // Wire type 5 is a fixed 4-byte little-endian float.
                            int packedKey = fieldNumber(field) << 3 | 5;
                            this.writeVarint32(packedKey);
                            this.output.write(
                                    ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
                            return;
                        }
                    } else if (value instanceof Number) {
                        // Every other Number is widened or truncated through longValue, so a
                        // BigDecimal loses its fraction before being varint-encoded.
                        this.encodeInt64(field, ((Number) value).longValue(), skipDefault);
                        return;
                    } else if (value instanceof Boolean) {
                        this.encodeVarint(field, ((Boolean) value).booleanValue() ? 1 : 0, skipDefault);
                        return;
                    } else if (value instanceof byte[]) {
                        byte[] bytes = (byte[]) value;
                        if (skipDefault && bytes.length == 0) {
                            return;
                        } else {
                            this.writeVarint32(fieldNumber(field) << 3 | 2);
                            this.writeVarint32(bytes.length);
                            this.output.write(bytes);
                            return;
                        }
                    } else {
                        objectEncoder = (ObjectEncoder) this.objectEncoders.get(value.getClass());
                        if (objectEncoder != null) {
                            this.encodeNested(objectEncoder, field, value, skipDefault);
                            return;
                        } else {
                            ValueEncoderBase valueEncoder = (ValueEncoder) this.valueEncoders.get(value.getClass());
                            if (valueEncoder != null) {
                                // The shared valueContext is reconfigured for this field and this
                                // skipDefault flag before the encoder receives it.
                                this.valueContext.valueOnly = false;
                                this.valueContext.field = field;
                                this.valueContext.skipDefault = skipDefault;
                                valueEncoder.encode(value, this.valueContext);
                                return;
                            } else if (value instanceof IntEncodable) {
                                // This branch always passes skipDefault true, whatever the caller
                                // passed, so an encoded value of 0 is dropped even inside a
                                // collection.
                                this.encodeVarint(field, ((IntEncodable) value).encodedValue(), true);
                                return;
                            } else if (value instanceof Enum) {
                                // An enum is written as its ordinal, not a declared number, so
                                // reordering enum constants changes the encoded values. Ordinal 0
                                // is always omitted because skipDefault is true here.
                                int number = ((Enum) value).ordinal();
                                this.encodeVarint(field, number, true);
                                return;
                            } else {
                                this.encodeNested(this.fallbackEncoder, field, value, skipDefault);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Wire type 0, so the key is just number<<3. writeVarint32 shifts without sign extension, so
     * -1 is written as five bytes: FF FF FF FF 0F.
     */
    public final void encodeVarint(FieldDescriptor field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        } else {
            EncodedType encodedType = (EncodedType) field.getProperty(EncodedType.class);
            if (encodedType == null) {
                throw new EncodingException("Field has no @Protobuf config");
            } else {
                this.writeVarint32(((EncodedTypeImpl) encodedType).value << 3);
                this.writeVarint32(value);
            }
        }
    }

    /**
     * Same key as encodeVarint, but the value goes through writeVarint64, so any negative long
     * takes ten bytes.
     */
    public final void encodeInt64(FieldDescriptor field, long value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0L) {
            return;
        } else {
            EncodedType encodedType = (EncodedType) field.getProperty(EncodedType.class);
            if (encodedType == null) {
                throw new EncodingException("Field has no @Protobuf config");
            } else {
                this.writeVarint32(((EncodedTypeImpl) encodedType).value << 3);
                this.writeVarint64(value);
            }
        }
    }

    // Encodes once into a counting stream to learn the length, then writes the length-prefixed message.
    public final void encodeNested(ObjectEncoder objectEncoder, FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        long size;
        // try-with-resources closes the counting stream whether or not the sizing pass throws.
        try (CountingOutputStream countingStream = new CountingOutputStream()) {
            OutputStream previousStream = this.output;
            this.output = countingStream;

            try {
                // objectEncoder must write the same bytes on both passes, because the length
                // written below comes only from this first pass.
                objectEncoder.encode(value, this);
            } finally {
                // Restoring output in finally means a failed sizing pass leaves writes aimed at
                // the real stream, not the counter.
                this.output = previousStream;
            }

            size = countingStream.byteCount;
        }

        // Under skipDefault an empty nested message writes nothing, not even its key. For example,
        // a 3-byte message under field 4 is written as 0x22 0x03 followed by the 3 bytes, where
        // 0x22 = 4<<3|2.
        if (skipDefault && size == 0L) {
            return;
        }
        int packedKey = fieldNumber(field) << 3 | 2;
        this.writeVarint32(packedKey);
        // The size is a long from the counter, so it is written with the 64-bit varint routine.
        this.writeVarint64(size);
        objectEncoder.encode(value, this);
    }

    // Base-128 varint, lowest 7 bits first.
    public final void writeVarint32(int value) throws IOException {
        // The loop continues while any bit above the low seven remains. For example, 300 is
        // written as 0xAC (low seven bits 0x2C plus the continuation bit) and then 0x02. The
        // unsigned shift lets negative values terminate after five bytes.
        while ((value & -128) != 0) {
            this.output.write(value & 127 | 128);
            value >>>= 7;
        }

        this.output.write(value & 127);
    }

    public final void writeVarint64(long value) throws IOException {
        // Same scheme as writeVarint32 over 64 bits, so a negative value always takes ten bytes.
        while ((value & -128L) != 0L) {
            this.output.write((int) (value & 127L) | 128);
            value >>>= 7;
        }

        this.output.write((int) (value & 127L));
    }

}
