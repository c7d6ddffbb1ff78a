// Stand-in for the App Set id listener binder (h) of Play services' appset internals: the task
// source that the service's answer completes.
package ka;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public class h_2 extends Binder {
    public final TaskCompletionSource source;

    public h_2(TaskCompletionSource source) {
        this.source = source;
    }
}
