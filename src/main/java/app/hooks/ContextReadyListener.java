package app.hooks;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs once an activity's context is available, handed the activity itself.
 */
public interface ContextReadyListener extends OnContextAvailableListener {
    void onContextReady(ComponentActivity activity);

    @Override
    default void onContextAvailable(Context context) {
        onContextReady((ComponentActivity) context);
    }
}
