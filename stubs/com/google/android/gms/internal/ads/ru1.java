// Stand-in for an obfuscated splitting iterator (ru1) of the ads SDK's bundled Guava; the ads SDK is
// not linked, so it yields no parts.
package com.google.android.gms.internal.ads;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ru1 implements Iterator {
    public final CharSequence toSplit;

    public ru1(CharSequence toSplit) {
        this.toSplit = toSplit;
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
