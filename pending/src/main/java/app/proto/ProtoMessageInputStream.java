package app.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.j0_2;
import com.google.protobuf.o1_2;
import com.google.protobuf.u_2;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.logging.Logger;

import rpc.EntrySet;

/**
 * Holds the message until it is read, then either writes it into the caller's buffer or switches
 * to a byte buffer. After that, message is null.
 */
public final class ProtoMessageInputStream extends InputStream implements EntrySet {
    public ByteArrayInputStream bufferStream;
    public j0_2 message;
    public final o1_2 schema;

    public ProtoMessageInputStream(j0_2 message, o1_2 schema) {
        this.message = message;
        this.schema = schema;
    }

    @Override // java.io.InputStream
    public final int available() {
        j0_2 current = this.message;
        if (current != null) {
            // Before any read, this reports l(null) from the message rather than buffered bytes.
            return current.l(null);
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
            // A single-byte read always switches to the buffered bytes of o(). Clearing message
            // makes the switch happen once.
            this.bufferStream = new ByteArrayInputStream(this.message.o());
            this.message = null;
        }
        ByteArrayInputStream byteArrayInputStream = this.bufferStream;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.read();
        }
        return -1;
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) {
        j0_2 current = this.message;
        if (current != null) {
            int l = current.l(null);
            // A zero result clears both fields and reports end of stream at once.
            if (l == 0) {
                this.message = null;
                this.bufferStream = null;
                return -1;
            }
            // When the whole message fits, serialize it straight into the caller's buffer.
            if (length >= l) {
                Logger logger = CodedOutputStream.b;
                u_2 output = new u_2(buffer, offset, l);
                this.message.D(output);
                // E() must be 0 after writing. Otherwise the exception is thrown and the message
                // is kept.
                if (output.E() == 0) {
                    this.message = null;
                    this.bufferStream = null;
                    return l;
                }
                throw new IllegalStateException("Did not write as much data as expected.");
            }
            // A shorter request falls back to the buffer, and later reads are served from it.
            this.bufferStream = new ByteArrayInputStream(this.message.o());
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
