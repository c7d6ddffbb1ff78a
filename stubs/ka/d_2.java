// Stand-in for the App Set service proxy (d) of Play services' appset internals: the binder that
// requests go through.
package ka;

import android.os.IBinder;

public class d_2 {
    public final IBinder a;

    public d_2(IBinder a) {
        this.a = a;
    }
}
