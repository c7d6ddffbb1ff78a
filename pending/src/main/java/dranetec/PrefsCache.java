/*
 * Writes values into SharedPreferences through one process-wide instance that loads its
 * preferences asynchronously on a single-thread executor. Each put method first asks for a load
 * using the application context. If the preferences are still not available, it drops the write
 * instead of waiting. Otherwise it writes with apply, which updates memory at once and saves to
 * disk in the background.
 */
package dranetec;

import android.content.Context;
import android.content.SharedPreferences;

import app.tasks.MultiTaskRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PrefsCache {

    public static PrefsCache instance;
    public static final ed.a_2 logger = ed.a_2.d();
    /**
     * volatile, so a value assigned on another thread is seen by the threads that check it for
     * null.
     */
    public volatile SharedPreferences prefs;
    public final ExecutorService executor;

    public PrefsCache(ExecutorService executor) {
        this.executor = executor;
    }

    public static Context getAppContext() {
        // If this first call throws IllegalStateException, the method returns null, and initPrefs
        // then has no context and schedules nothing.
        try {
            lb.h_2.c();
        } catch (IllegalStateException e) {
            return null;
        }
        lb.h_2 app = lb.h_2.c();
        app.a();
        return app.a;
    }

    public static synchronized PrefsCache getInstance() {
        if (instance == null) {
            instance = new PrefsCache(Executors.newSingleThreadExecutor());
        }
        return instance;
    }

    public final synchronized void initPrefs(Context context) {
        // Work is scheduled only while no preferences are loaded and a context exists, so each
        // call made before the load finishes queues another task.
        if (prefs == null && context != null) {
            executor.execute(new MultiTaskRunnable(2, this, context));
        }
    }

    public final void putLong(long value, String key) {
        if (prefs == null) {
            initPrefs(getAppContext());
            // The load runs asynchronously, so this check may still see null, and the value is
            // then lost rather than queued.
            if (prefs == null) {
                return;
            }
        }
        prefs.edit().putLong(key, value).apply();
    }

    public final void putDouble(String key, double value) {
        if (prefs == null) {
            initPrefs(getAppContext());
            if (prefs == null) {
                return;
            }
        }
        // Doubles are stored as their raw bit pattern in a long entry.
        prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    public final void putString(String key, String value) {
        if (prefs == null) {
            initPrefs(getAppContext());
            if (prefs == null) {
                return;
            }
        }
        // A null value removes the key instead of storing anything.
        if (value == null) {
            prefs.edit().remove(key).apply();
        } else {
            prefs.edit().putString(key, value).apply();
        }
    }

    public final void putBoolean(String key, boolean value) {
        if (prefs == null) {
            initPrefs(getAppContext());
            if (prefs == null) {
                return;
            }
        }
        prefs.edit().putBoolean(key, value).apply();
    }
}
