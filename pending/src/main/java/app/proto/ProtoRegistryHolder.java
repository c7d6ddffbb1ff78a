package app.proto;

import com.google.protobuf.z_2;

public final class ProtoRegistryHolder {
    /**
     * volatile, so a replaced registry is seen by other threads on their next read.
     */
    public static volatile z_2 registry = z_2.b();

    private ProtoRegistryHolder() {
    }
}
