// Stand-in for the consent SDK's shaded Guava iterator base (v0, AbstractIterator): the state that a
// subclass sets (3 when done) and the step that computes the next element.
package com.google.android.gms.internal.consent_sdk;

public abstract class v0_2 {
    public int b = 2;

    public abstract Object a();
}
