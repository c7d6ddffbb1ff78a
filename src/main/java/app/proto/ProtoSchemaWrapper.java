/*
 * Wraps a protobuf message's default instance together with the parser it reports, for use as a
 * MessageCodec; all instance fields are fixed at construction.
 */
package app.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import com.google.common.base.Preconditions;

import rpc.MessageCodec;

public final class ProtoSchemaWrapper implements MessageCodec {
    public final MessageLite defaultInstance;
    public final int memoizedSize;
    public final Parser schema;
    /**
     * Static, so every wrapper instance shares one slot per thread.
     */
    public static final ThreadLocal threadLocalCache = new ThreadLocal<>();

    /**
     * A null default instance fails here, before its parser is read. memoizedSize always starts at -1.
     */
    public ProtoSchemaWrapper(MessageLite defaultInstance) {
        Preconditions.checkNotNull(defaultInstance, "defaultInstance cannot be null");
        this.defaultInstance = defaultInstance;
        this.schema = defaultInstance.getParserForType();
        this.memoizedSize = -1;
    }
}
