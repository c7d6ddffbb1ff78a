/*
 * Supplies bd_2 descriptions for dc_2 subclasses by running operation 3 on the instance dc_2.j
 * returns for the type.
 */
package com.google.android.gms.internal.consent_sdk;

public final class ac_2 implements tc_2 {
    public static final ac_2 a = new ac_2();

    private ac_2() {
    }

    @Override
    public final bd_2 a_5(Class type) {
        // Types outside the dc_2 hierarchy are refused up front, matching what b reports.
        if (!dc_2.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException("Unsupported message type: ".concat(type.getName()));
        }
        // Any failure during the lookup is rethrown as a RuntimeException naming the type.
        try {
            return (bd_2) dc_2.j(type.asSubclass(dc_2.class)).h(3);
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for ".concat(type.getName()), e);
        }
    }

    @Override
    public final boolean b(Class type) {
        return dc_2.class.isAssignableFrom(type);
    }
}
