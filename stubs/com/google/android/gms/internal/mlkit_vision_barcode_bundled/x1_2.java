// Stand-in for ML Kit's bundled protobuf-lite runtime (shaded and obfuscated in the barcode SDK), the base
// message class (x1, GeneratedMessageLite) that the first commit's barcode/model messages extend.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.concurrent.ConcurrentHashMap;

public abstract class x1_2 {
    private static final ConcurrentHashMap<Class<?>, x1_2> defaultInstances = new ConcurrentHashMap<>();

    /** Registers a message class's default instance. */
    public static void k(Class<?> type, x1_2 defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    /** Whether the message is initialized: its own answer to method 1, 1 meaning yes. */
    public static boolean m(x1_2 message, boolean memoize) {
        Object initialized = message.p(1, null);
        return !(initialized instanceof Byte) || (Byte) initialized == 1;
    }

    /** A new builder for this message's type (dynamic method 5). */
    public t1_2 d() {
        return (t1_2) p(5, null);
    }

    /** The message's generated dynamic method, by number. */
    public abstract Object p(int method, x1_2 message);
}
