package app.proto;

import com.google.protobuf.f1_2;
import com.google.protobuf.j0_2;
import com.google.protobuf.o1_2;

import guards.NullChecks;

import rpc.MessageCodec;

public final class ProtoSchemaWrapper implements MessageCodec {
    public final f1_2 defaultInstance;
    public final int memoizedSize;
    public final o1_2 schema;
    public static final ThreadLocal threadLocalCache = new ThreadLocal<>();

    /**
     * A null default instance fails here, before r(7) is called. memoizedSize always starts at -1.
     */
    public ProtoSchemaWrapper(f1_2 defaultInstance) {
        NullChecks.checkNotNull(defaultInstance, "defaultInstance cannot be null");
        this.defaultInstance = defaultInstance;
        this.schema = (o1_2) ((j0_2) defaultInstance).r(7);
        this.memoizedSize = -1;
    }
}
