/*
 * Holds one shared protobuf extension registry, starting empty; volatile, so a new assignment is
 * seen across threads.
 */
package app.proto;

import com.google.protobuf.ExtensionRegistryLite;

public final class ProtoRegistryHolder {
    public static volatile ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();

    private ProtoRegistryHolder() {
    }
}
