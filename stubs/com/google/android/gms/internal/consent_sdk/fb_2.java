// Stand-in for the consent SDK's shaded protobuf-lite list base (fb, AbstractProtobufList): a is
// whether the list may change, and b() fails on a list that may not.
package com.google.android.gms.internal.consent_sdk;

import java.util.AbstractList;

public abstract class fb_2 extends AbstractList implements gc_2 {
    public boolean a;

    public fb_2(boolean isMutable) {
        this.a = isMutable;
    }

    public final void b() {
        if (!this.a) {
            throw new UnsupportedOperationException();
        }
    }
}
