/*
 * Handles completion of a task that yields a list. When the list is empty, or reading the result
 * throws, it shows a nothing-found toast. If resetOnError is set, it also clears loading and emits
 * Scan. ActivityHelper.onTaskComplete runs on the activity afterwards in every case.
 */
package app.ads;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.res.R;
import app.ui.ActivityHelper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.elnetra.featuremain.ui.MainEvent;
import com.elnetra.featuremain.ui.MainViewModel;

import java.util.List;

public final class EmptyScanResultListener implements OnCompleteListener<List<data.FormatReader>> {
    public final Context context;
    public final boolean resetOnError;
    public final MainViewModel screen;
    public final FragmentActivity activity;

    public EmptyScanResultListener(Context context, boolean resetOnError, MainViewModel screen, FragmentActivity activity) {
        this.context = context;
        this.resetOnError = resetOnError;
        this.screen = screen;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        Context context = this.context;
        boolean resetOnError = this.resetOnError;
        MainViewModel screen = this.screen;
        try {
            // getResult throws when the task did not succeed, and the catch treats that the same
            // as an empty list; a non-empty list leads straight to the final call.
            if (((List) task.getResult()).isEmpty()) {
                util.ToastExtensionsKt.showToast(context, R.string.error_nothing_find);
                if (resetOnError) {
                    screen.setLoading(false);
                    screen.emit(MainEvent.Scan.INSTANCE);
                }
            }
        } catch (Exception e) {
            util.ToastExtensionsKt.showToast(context, R.string.error_nothing_find);
            if (resetOnError) {
                screen.setLoading(false);
                screen.emit(MainEvent.Scan.INSTANCE);
            }
        }
        // Placed outside the try, so it runs after the success path and after the error path.
        ActivityHelper.onTaskComplete(activity);
    }
}
