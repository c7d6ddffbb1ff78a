/*
 * Sets up process-wide behaviour for an Application subclass: debug-only StrictMode thread checks,
 * a per-process WebView data directory, and activity lifecycle callbacks, one of which tracks
 * startup time only for foreground launches. Memory-trim signals release Glide's in-memory image
 * caches. The companion holds mutable static flags, several of which are exposed again under other
 * property names that read the same backing field.
 */
package com.elnetra.base

import a6.ActivityTrackerCallbacks
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.os.StrictMode
import android.os.SystemClock
import android.util.Log
import android.webkit.WebView
import selteza.ConsentFormListener
import selteza.ConsentOptionsListener
import com.booking.perfsuite.startup.AppStartTimeProvider
import com.bumptech.glide.Glide
import app.sessions.datastore.AppPreferences
import app.resources.ClientHolder
import ig.LifecycleTracker
import javax.inject.Inject
import app.screen.ScreenName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import lb.TimeUtils
import remoteconfig.RemoteConfigRepository
import pendingintent.PendingIntentFactory
import app.perf.FrameMetricsCollector
import y5.AppLifeCycleHandler

open class BaseApp : Application() {

    /**
     * These lateinit fields throw UninitializedPropertyAccessException if read before injection,
     * and nothing in this class reads them.
     */
    @Inject
    lateinit var analyticsTracker: PendingIntentFactory

    @Inject
    lateinit var lifecycleTracker: LifecycleTracker

    @Inject
    lateinit var imageLoaderFactory: RemoteConfigRepository

    @Inject
    lateinit var debugSettings: AppPreferences

    final override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    init {
        CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    override fun onCreate() {
        super.onCreate()
        // The policy applies to the calling thread, the main thread in onCreate, and only logs
        // violations rather than crashing.
        if (TimeUtils.isDebug(this)) {
            StrictMode.setThreadPolicy(
                StrictMode.ThreadPolicy.Builder()
                    .detectDiskReads() // disk I/O.
                    .detectDiskWrites() // disk I/O.
                    .detectNetwork() // For network I/O.
                    .penaltyLog() // Log.
                    .build()
            )
        }

        // From API 28, each secondary process, whose name differs from the package name, gets its
        // own WebView data directory suffix, because WebView data directories cannot be shared
        // between processes of one app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

        // Startup time is only tracked when the process runs in the foreground
        val processInfo = ActivityManager.RunningAppProcessInfo()
        // getMyMemoryState fills the importance field of processInfo for the current process.
        ActivityManager.getMyMemoryState(processInfo)
        if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            val uptimeMillis = SystemClock.uptimeMillis()
            // With uptime 90000 ms and process start 20000 ms the gap is 70000, over 60000, so the
            // provider's time is used; with start 50000 the gap is 40000 and the process start is
            // kept.
            val processStartUptimeMillis = Process.getStartUptimeMillis()
            // Falls back to the provider's timestamp when the process started more than a minute ago
            val startUptimeMillis =
                if (uptimeMillis - processStartUptimeMillis > 60000L) AppStartTimeProvider.startTimeMillis else processStartUptimeMillis
            registerActivityLifecycleCallbacks(AppLifeCycleHandler(this, startUptimeMillis, ConsentFormListener.INSTANCE))
        }
        // These handlers are registered in every process state, and Android dispatches lifecycle
        // callbacks in registration order.
        registerActivityLifecycleCallbacks(FrameMetricsCollector(ConsentOptionsListener.INSTANCE))
        registerActivityLifecycleCallbacks(ActivityTrackerCallbacks(ClientHolder.client))
    }

    /**
     * Only MODERATE and COMPLETE act, and other levels pass through the when with no effect.
     * MODERATE lets Glide trim by level, while COMPLETE clears Glide's memory caches outright.
     */
    final override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)

        when (level) {
            TRIM_MEMORY_MODERATE -> {
                Log.e("ALO", "App TRIM_MEMORY_MODERATE")
                Glide.with(this).onTrimMemory(TRIM_MEMORY_MODERATE)
            }

            TRIM_MEMORY_COMPLETE,
                -> {
                Log.e("ALO", "App clearMemory")
                val glide = Glide.get(this)
                glide.clearMemory()
            }
        }
    }

    companion object {
        @JvmField var startTimeMillis = 0L
        @JvmField var activityCount = 0

        @JvmField var isDebuggable = false
        @JvmField var startScreen = ScreenName.SPLASH

        @JvmField var isTrimmed = false

        @JvmField var isFirstLaunch: Boolean = false
        @JvmField var isStarted: Boolean = false

        var isEnabled = true

        // Other names the callers use for the values above.
        var screen: ScreenName
            get() = startScreen
            set(value) { startScreen = value }
        /**
         * isFromShareIntent reads and writes isFirstLaunch, so setting either changes both.
         */
        var isFromShareIntent
            get() = isFirstLaunch
            set(value) { isFirstLaunch = value }
        /**
         * isDebug and isPremium both return isDebuggable, and trimmed and isForeground both return
         * isTrimmed.
         */
        val isDebug get() = isDebuggable
        val isPremium get() = isDebuggable
        val trimmed get() = isTrimmed
        val isForeground get() = isTrimmed
    }
}
