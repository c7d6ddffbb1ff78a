// Stand-in for the consent SDK's shaded protobuf-lite repeated field list (gc, ProtobufList): d makes
// a mutable copy with the given capacity.
package com.google.android.gms.internal.consent_sdk;

import java.util.List;

public interface gc_2 extends List {
    gc_2 d(int capacity);
}
