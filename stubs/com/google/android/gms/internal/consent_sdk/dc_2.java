// Stand-in for the consent SDK's shaded protobuf-lite runtime (obfuscated in the UMP SDK, which is not linked), the base
// message class (dc, GeneratedMessageLite) that the first commit's consent_sdk messages extend.
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.ConcurrentHashMap;

public abstract class dc_2 {
    private static final ConcurrentHashMap<Class<?>, dc_2> defaultInstances = new ConcurrentHashMap<>();

    /** Registers a message class's default instance. */
    public static void n(Class<?> type, dc_2 defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    /** The registered default instance of a message class. */
    public static dc_2 j(Class<? extends dc_2> type) {
        return defaultInstances.get(type);
    }

    /** A new builder of this message (operation 5). */
    public final bc_2 i() {
        return (bc_2) h(5);
    }

    /** The message's generated dynamic method, by operation code. */
    public abstract Object h(int operationCode);
}
