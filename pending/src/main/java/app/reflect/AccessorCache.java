/*
 * On the first lookup, builds a v_2 from the getType and getAccessor methods of the value's class
 * and caches it; later calls return that cached object whatever the class of their value.
 */
package app.reflect;

import com.google.android.gms.internal.consent_sdk.v_2;

public final class AccessorCache {
    public static final AccessorCache INSTANCE = new AccessorCache();

    /**
     * Filled on the first lookup; access is not synchronized.
     */
    public static v_2 cachedAccessor;

    private AccessorCache() {
    }

    public static v_2 accessorFor(Object value) {
        v_2 cache = cachedAccessor;
        if (cache != null) {
            return cache;
        }
        Class<?> clazz = value.getClass();
        v_2 accessor;
        try {
            accessor = new v_2(
                    5,
                    clazz.getMethod("getType"),
                    clazz.getMethod("getAccessor")
            );
        } catch (NoSuchMethodException e) {
            // If either method is missing, a v_2 with null methods is cached, so the failed lookup
            // is not repeated.
            accessor = new v_2(5, null, null);
        }
        cachedAccessor = accessor;
        return accessor;
    }
}
