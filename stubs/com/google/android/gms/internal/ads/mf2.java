// Stand-in for an obfuscated arithmetic helper (mf2) of the shrunk build, which the consent SDK's list
// uses to grow: a * b / c + d, at least e.
package com.google.android.gms.internal.ads;

public final class mf2 {
    private mf2() {}

    public static int i(int a, int b, int c, int d, int e) {
        return Math.max(a * b / c + d, e);
    }
}
