// Stand-in for Play services' obfuscated remote call (j, RemoteCall): the call made on a connected
// client with the task source its answer completes.
package com.google.android.gms.common.api.internal;

public interface j_2 {
    void accept(Object client, Object taskSource);
}
