package app.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import rpc.EntrySet;

/**
 * Holds the message until it is read, then either writes it into the caller's buffer or switches
 * to a byte buffer. After that, message is null.
 */
public final class ProtoMessageInputStream extends InputStream implements EntrySet {
    public ByteArrayInputStream bufferStream;
    public GeneratedMessageLite message;
    public final Parser schema;

    public ProtoMessageInputStream(GeneratedMessageLite message, Parser schema) {
        this.message = message;
        this.schema = schema;
    }

    @Override // java.io.InputStream
    public final int available() {
        GeneratedMessageLite current = this.message;
        if (current != null) {
            // Before any read, this reports the serialized size of the message rather than buffered bytes.
            return current.getSerializedSize();
        }
        ByteArrayInputStream byteArrayInputStream = this.bufferStream;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.available();
        }
        return 0;
    }

    @Override // java.io.InputStream
    public final int read() {
        if (this.message != null) {
            // A single-byte read always switches to the buffered bytes of toByteArray(). Clearing message
            // makes the switch happen once.
            this.bufferStream = new ByteArrayInputStream(this.message.toByteArray());
            this.message = null;
        }
        ByteArrayInputStream byteArrayInputStream = this.bufferStream;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.read();
        }
        return -1;
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        GeneratedMessageLite current = this.message;
        if (current != null) {
            int l = current.getSerializedSize();
            // A zero result clears both fields and reports end of stream at once.
            if (l == 0) {
                this.message = null;
                this.bufferStream = null;
                return -1;
            }
            // When the whole message fits, serialize it straight into the caller's buffer.
            if (length >= l) {
                CodedOutputStream output = CodedOutputStream.newInstance(buffer, offset, l);
                this.message.writeTo(output);
                // spaceLeft() must be 0 after writing. Otherwise the exception is thrown and the message
                // is kept.
                if (output.spaceLeft() == 0) {
                    this.message = null;
                    this.bufferStream = null;
                    return l;
                }
                throw new IllegalStateException("Did not write as much data as expected.");
            }
            // A shorter request falls back to the buffer, and later reads are served from it.
            this.bufferStream = new ByteArrayInputStream(this.message.toByteArray());
            this.message = null;
        }
        ByteArrayInputStream byteArrayInputStream = this.bufferStream;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.read(buffer, offset, length);
        }
        // Returns -1 once both fields are null.
        return -1;
    }
}
