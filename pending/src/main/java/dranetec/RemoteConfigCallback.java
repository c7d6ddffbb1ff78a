/*
 * Passes a Task's outcome to a RemoteConfigManager: on failure the exception goes to the manager's
 * static a, and on success the result is cast to Boolean and handed to its static b.
 */
package dranetec;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigCallback implements OnSuccessListener, OnFailureListener {
    public final RemoteConfigManager manager;

    public RemoteConfigCallback(RemoteConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFailure(Exception exception) {
        RemoteConfigManager.a(manager, exception);
    }

    @Override
    public void onSuccess(Object object) {
        Boolean status = (Boolean) object;
        RemoteConfigManager.b(manager, status);
    }
}
