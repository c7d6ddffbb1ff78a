/*
 * Combines three callback roles in one class. Each role casts target to the type it expects, so an
 * instance works only in the role that matches what it was built with. As a failure listener it
 * logs the error and, when checkOnly is set, resets the main screen to scanning. As a task
 * continuation it returns the cached token while it stays fresh, or else a fixed error result. As
 * a future resolver it submits a task through the controller's b.
 */
package app.ads;

import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.impl.k9_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import com.elnetra.featuremain.ui.MainEvent;
import com.elnetra.featuremain.ui.MainViewModel;

import tb.a_2;
import tb.b_2;
import tb.c_2;

import camera.compat.b2_2;

public final class AppCheckFallbackTask implements OnFailureListener, Continuation, CallbackToFutureAdapter.Resolver {
    public final Object target;
    public final boolean checkOnly;

    public AppCheckFallbackTask(Object target, boolean checkOnly) {
        this.target = target;
        this.checkOnly = checkOnly;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer callback) {
        b2_2 controller = (b2_2) target;

        controller.b.execute(new k9_2(controller, checkOnly, callback, 3));

        // The returned string only labels the future in its toString, as CallbackToFutureAdapter
        // uses a resolver's return value.
        return "enableExternalFlashAeMode";
    }

    @Override
    public void onFailure(Exception exception) {
        MainViewModel screen = (MainViewModel) target;

        Log.e("AppScreen", String.valueOf(exception.getMessage()));

        if (checkOnly) {
            screen.setLoading(false);
            screen.emit(MainEvent.Scan.INSTANCE);
        }
    }

    @Override
    public Object then(Task task) {
        c_2 appCheck = (c_2) target;

        if (!checkOnly) {
            a_2 token = appCheck.j;
            if (token != null) {
                long expiresAt = token.d();
                appCheck.i.getClass();
                // Reuse the cached token only while it stays valid for more than five minutes.
                if (expiresAt - System.currentTimeMillis() > 300000L) {
                    return Tasks.forResult(b_2.b(appCheck.j));
                }
            }
        } else {
            appCheck.getClass();
        }
        // Reached when checkOnly is set, when no token is cached, or when the cached one expires
        // within five minutes; the result pairs a fixed encoded string with the exception.
        return Tasks.forResult(new b_2("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==", new FirebaseException("No AppCheckProvider installed.")));
    }

    /**
     * The argument order differs from the other constructor; this one stores the screen as target,
     * which is what onFailure casts it to.
     */
    public AppCheckFallbackTask(boolean checkOnly, MainViewModel screen) {
        this.checkOnly = checkOnly;
        this.target = screen;
    }
}
