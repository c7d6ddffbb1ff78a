// Stand-in for an obfuscated splitting strategy (uu1) of the ads SDK's bundled Guava: it turns a
// character sequence into an iterator of parts.
package com.google.android.gms.internal.ads;

import java.util.Iterator;

public interface uu1 {
    Iterator g(a4.h_2 splitter, CharSequence charSequence);
}
