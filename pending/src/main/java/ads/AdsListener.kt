/*
 * Routes Google Mobile Ads, consent, Remote Config task and component-registry callbacks through
 * one class whose two untyped slots, first and second, are cast to whatever the invoked callback
 * expects. The kind value picks the branch only in onPaidEvent and create; the other callbacks
 * rely on the caller having filled the slots with matching types, otherwise the cast throws
 * ClassCastException. onNativeAdLoaded builds a kind 2 instance for each loaded ad so its revenue
 * events reach AdManager.trackAdRevenue. The two then overloads store a config snapshot in a cache
 * and persist fetch status under a shared lock, while handle fans one provider out to two handlers
 * in order.
 */
package ads

import android.content.Context
import android.os.Build
import android.os.Trace
import android.util.Log
import com.facebook.appevents.j0_2
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.elnetra.featurefirst.splash.SplashActivity
import components.InstanceFactory
import components.Registration
import configstore.ConfigCache
import configstore.ConfigFetcher
import configstore.ConfigSnapshot
import deferred.DeferredProvider
import deferred.ProviderHandler
import fbevents.AutoLogManager
import injection.InstanceContainer
import kotlinx.coroutines.launch
import nativeads.NativeAdHolder
import platform.PlatformInfoExtractor
import shield.CrashGuard
import util.Clock
import versions.LibraryVersionInfo
import java.util.Date

/**
 * Shared callback for several ad, consent and config hooks; [kind] selects which
 * behaviour the paid-event handler and the instance factory run.
 */
class AdsListener(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : OnPaidEventListener, NativeAd.OnNativeAdLoadedListener, ConsentInformation.OnConsentInfoUpdateSuccessListener,
    InstanceFactory, SuccessContinuation<Void?, ConfigSnapshot>, Continuation<Any?, Any?>, ProviderHandler {

    /**
     * Revenue is forwarded only when the response names a loaded adapter; otherwise the event is
     * dropped. Kind 0 expects a banner AdView, kind 2 a NativeAd, and every other kind an
     * AppOpenAd paired with its holder.
     */
    override fun onPaidEvent(adValue: AdValue) {
        when (kind) {
            0 -> {
                val ad = first as AdView
                val mgr = second as AdManager
                ad.responseInfo?.loadedAdapterResponseInfo?.let { info ->
                    mgr.trackAdRevenue(adValue, info)
                }
            }
            2 -> {
                val nativeAd = first as NativeAd
                val mgr = second as AdManager
                nativeAd.responseInfo?.loadedAdapterResponseInfo?.let { info ->
                    mgr.trackAdRevenue(adValue, info)
                }
            }
            else -> {
                val ad = first as AppOpenAd
                val holder = second as AppOpenAdHolder
                // Only the adapter info is null-checked here, and the manager is reached through
                // the holder and cast back to AdManager.
                ad.responseInfo.loadedAdapterResponseInfo?.let { info ->
                    (holder.adManager as AdManager).trackAdRevenue(adValue, info)
                }
            }
        }
    }

    /**
     * Runs after UMP has refreshed consent state; the form loads and shows only if required, and
     * its dismissal goes to a listener bound to the same AdManager.
     */
    override fun onConsentInfoUpdateSuccess() {
        val ctx = first as SplashActivity
        val mgr = second as AdManager
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
            ctx,
            ConsentFormDismissedListener(mgr),
        )
    }

    /**
     * The paid listener, loadedAt and nativeAd are all set before any show is launched, so
     * showNativeAd finds a filled holder; when showWhenLoaded is false the ad just waits in the
     * holder.
     */
    override fun onNativeAdLoaded(ad: NativeAd) {
        val owner = first as NativeAdHolder
        val mgr = second as AdManager
        Log.i("AdmobManager", "NativeAd ${owner.placement.key()} onAdLoaded $ad")
        ad.setOnPaidEventListener(AdsListener(2, ad, mgr))
        owner.loadedAt = Clock.now()
        owner.nativeAd = ad
        if (owner.showWhenLoaded) {
            mgr.coroutineScope.launch { mgr.showNativeAd(owner) }
        }
    }

    /**
     * The cache's task is swapped for an already completed one under the cache's monitor, so
     * readers synchronized on the cache see the old or new task whole; the same snapshot goes back
     * to the chain as a completed task.
     */
    override fun then(unused: Void?): Task<ConfigSnapshot> {
        val cache = first as ConfigCache
        val snapshot = second as ConfigSnapshot
        synchronized(cache) { cache.cachedTask = Tasks.forResult(snapshot) }
        return Tasks.forResult(snapshot)
    }

    /**
     * Records the fetch outcome and returns the original task unchanged. Status written: -1 with
     * the fetch time on success, 2 when throttled, 1 for any other exception; an unsuccessful task
     * with no exception writes nothing.
     */
    override fun then(task: Task<Any?>): Any? {
        val executor = first as ConfigFetcher
        val fetchedAt = second as Date
        if (task.isSuccessful) {
            val metadata = executor.metadata
            // Every status write holds metadata.lock so updates from other callers do not
            // interleave; apply saves asynchronously.
            synchronized(metadata.lock) {
                metadata.preferences.edit()
                    .putInt("last_fetch_status", -1)
                    .putLong("last_fetch_time_in_millis", fetchedAt.getTime())
                    .apply()
            }
            return task
        }
        val exception = task.exception ?: return task
        if (exception is FirebaseRemoteConfigFetchThrottledException) {
            val metadata = executor.metadata
            synchronized(metadata.lock) {
                metadata.preferences.edit().putInt("last_fetch_status", 2).apply()
            }
            return task
        }
        val metadata = executor.metadata
        synchronized(metadata.lock) {
            metadata.preferences.edit().putInt("last_fetch_status", 1).apply()
        }
        return task
    }

    /**
     * The first handler always runs before the second; if it throws, the second is never called.
     */
    override fun handle(provider: DeferredProvider) {
        val firstHandler = first as ProviderHandler
        val secondHandler = second as ProviderHandler
        firstHandler.handle(provider)
        secondHandler.handle(provider)
    }

    override fun create(container: InstanceContainer): Any? {
        when (kind) {
            5 -> {
                val header = first as String
                val extractor = second as PlatformInfoExtractor
                val ctx = container.get(Context::class.java) as Context
                // Extractor kinds 4 and 5 give target and minimum SDK as text, 6 classifies the
                // device type, and any other kind reports the installer package; a missing value
                // becomes an empty string.
                val value: String = when (extractor.kind) {
                    4 -> ctx.applicationInfo?.targetSdkVersion?.toString() ?: ""
                    5 -> ctx.applicationInfo?.minSdkVersion?.toString() ?: ""
                    6 -> {
                        val sdk = Build.VERSION.SDK_INT
                        val pm = ctx.packageManager
                        // Checks run in a fixed order, so a device reporting both television and
                        // watch features is labelled tv; embedded is tested only from API 26.
                        if (pm.hasSystemFeature("android.hardware.type.television")) {
                            "tv"
                        } else if (pm.hasSystemFeature("android.hardware.type.watch")) {
                            "watch"
                        } else if (pm.hasSystemFeature("android.hardware.type.automotive")) {
                            "auto"
                        } else if (sdk >= 26 && pm.hasSystemFeature("android.hardware.type.embedded")) {
                            "embedded"
                        } else {
                            ""
                        }
                    }
                    else -> {
                        val installer = ctx.packageManager.getInstallerPackageName(ctx.packageName)
                        if (installer == null) "" else FirebaseCommonRegistrar.a(installer)
                    }
                }
                return LibraryVersionInfo(header, value)
            }
            else -> {
                val sectionName = first as String
                val registration = second as Registration
                // The finally block closes the trace section even when the factory throws, keeping
                // begin and end paired on this thread.
                try {
                    Trace.beginSection(sectionName)
                    return registration.factory.create(container)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    /**
     * Every step is wrapped so a throwable goes to CrashGuard for the class involved instead of
     * propagating, and a class already marked as crashing is skipped. Work is queued only when
     * both flags are true and isStarted was still false; isStarted is set first, so a later call
     * skips it.
     */
    fun logAutoLogEvent() {
        val settings = first as com.facebook.internal.r_2?
        val appId = second as String
        if (!CrashGuard.isCrashing(AutoLogManager::class.java)) {
            try {
                var autoLogEnabled = false
                // A null settings object counts as disabled.
                val enabledInSettings = settings != null && settings.f
                if (!CrashGuard.isCrashing(com.facebook.g0_2::class.java)) {
                    try {
                        com.facebook.g0_2.a.e()
                        autoLogEnabled = com.facebook.g0_2.h.a()
                    } catch (th: Throwable) {
                        CrashGuard.handleThrowable(com.facebook.g0_2::class.java, th)
                    }
                }
                if (enabledInSettings && autoLogEnabled) {
                    val manager = AutoLogManager
                    if (!CrashGuard.isCrashing(manager)) {
                        try {
                            if (!AutoLogManager.isStarted) {
                                AutoLogManager.isStarted = true
                                com.facebook.m_2.c().execute(j0_2(appId, 2))
                            }
                        } catch (th: Throwable) {
                            CrashGuard.handleThrowable(manager, th)
                        }
                    }
                }
            } catch (th: Throwable) {
                CrashGuard.handleThrowable(AutoLogManager::class.java, th)
            }
        }
    }
}
