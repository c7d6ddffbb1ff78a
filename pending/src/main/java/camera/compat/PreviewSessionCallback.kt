/*
 * Forwards camera session, analytics, annotation-scan and rewarded-ad callbacks to one untyped
 * delegate, and each method casts that delegate to the type it needs, so calling a method on an
 * instance built around another type throws ClassCastException. The session-timing methods share
 * state in the service's StoredState: checkSessionTimeout and onActivity set newSessionFlag when
 * the stored timeout has passed, and startSession records the session id and clears that flag. A
 * flag left set by checkSessionTimeout while the app is not in the foreground is acted on by the
 * next onActivity call. The companion builds an instance from camera characteristics.
 */
package camera.compat

import android.app.ActivityManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import annotations.AnnotationNames
import binary.AnnotationScanner
import binary.ArgumentVisitor
import cameracompat.CameraCharacteristicsCompat
import cameracompat.CameraDeviceApi28Impl
import cameracompat.CameraDeviceBaseImpl
import cameracompat.CameraHandlerWrapper
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdCallback
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback
import counters.CounterSource
import dynamicrange.DynamicRangeDefaults
import dynamicrange.DynamicRangeProfilesWrapper
import futures.FutureListener
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import logging.LogHelper
import measurement.EventLogger
import measurement.MeasurementLogger
import measurement.MeasurementService
import measurement.SessionTracker
import measurement.StoredState
import measurementsdk.MeasurementRuntime
import names.ClassIdentifier
import pangle.RewardedAdLoader
import pangleutil.AdErrors
import preconditions.Checks
import sources.SourceElementRef
import tasks.CompletionSource
import util.StateNames

/**
 * Wraps a single object and forwards session, analytics, annotation and ad callbacks to it.
 */
class PreviewSessionCallback(@JvmField val delegate: Any) : FutureListener<Void?>, AnnotationScanner,
    PAGRewardedAdInteractionListener {

    /**
     * The runtime argument is ignored; the delegate is the service, as the measurement methods
     * expect.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(runtime: MeasurementRuntime, service: MeasurementService) : this(service)

    /**
     * The source argument is ignored; the delegate is a new AtomicInteger starting at 0.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(source: CounterSource) : this(AtomicInteger(0))

    /**
     * The device implementation is chosen by API level when the instance is built, not when it is
     * used.
     */
    constructor(device: CameraDevice, handler: Handler) : this(
        if (Build.VERSION.SDK_INT >= 28) {
            // On API 28 and higher a null device throws from requireNonNull, and the handler is
            // not passed on.
            CameraDeviceApi28Impl(Objects.requireNonNull(device), null)
        } else {
            // Below API 28 the handler is wrapped and handed to the base implementation.
            CameraDeviceBaseImpl(device, CameraHandlerWrapper(handler))
        }
    )

    /**
     * Runs with the delegate's lock held, so the stop, state check and close happen together with
     * respect to other users of that lock. The session opener is stopped for every failure.
     */
    override fun onFailure(t: Throwable) {
        val session = delegate as SessionController
        synchronized(session.lock) {
            session.sessionOpener.stop()
            val stateOrdinal = SessionStates.ordinalOf(session.state)
            // Only for state ordinals 4, 5 and 6, and only when the failure is not a cancellation,
            // is the failure logged and the session closed. A CancellationException in state 5,
            // for example, just stops the opener.
            if ((stateOrdinal == 4 || stateOrdinal == 5 || stateOrdinal == 6) && t !is CancellationException) {
                LogHelper.error(
                    "CaptureSession",
                    "Opening session with fail " + StateNames.describe(session.state),
                    t
                )
                session.finishClose()
            }
        }
    }

    /**
     * Completes the delegate CompletionSource with the given value, which may be null.
     */
    fun setResult(result: Any?) {
        (delegate as CompletionSource).setResult(result)
    }

    // Nothing to do when the visit ends.
    override fun visitEnd() {}

    fun setException(exception: Exception) {
        (delegate as CompletionSource).setException(exception)
    }

    /**
     * Sets the shared boolean flag when the marker annotation is seen. Returning null means the
     * annotation's arguments are not visited.
     */
    override fun visitAnnotation(classId: ClassIdentifier, source: SourceElementRef): ArgumentVisitor? {
        if (classId == AnnotationNames.MARKER) {
            (delegate as Ref.BooleanRef).element = true
        }
        return null
    }

    /**
     * Must run on the worker thread. When the timeout has passed, the new-session flag is set, but
     * a session starts at once only if the process is in the foreground; otherwise the flag waits
     * for onActivity.
     */
    fun checkSessionTimeout() {
        val tracker = delegate as SessionTracker
        tracker.assertWorkerThread()
        val service = tracker.owner as MeasurementService
        val store: StoredState = service.store
        MeasurementService.ensureStoreReady(store)
        if (store.hasTimedOut(System.currentTimeMillis())) {
            val currentStore: StoredState = service.store
            MeasurementService.ensureStoreReady(currentStore)
            currentStore.newSessionFlag.set(true)
            // getMyMemoryState fills in this object, and its importance is then compared with
            // foreground.
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                val logger: MeasurementLogger = service.logger
                MeasurementService.ensureLoggerReady(logger)
                logger.debugLog.log("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    /**
     * True only when the service logger's tag is loggable at DEBUG level.
     */
    fun isDebugLoggable(): Boolean {
        val logger: MeasurementLogger = (delegate as MeasurementService).logger
        MeasurementService.ensureLoggerReady(logger)
        return Log.isLoggable(logger.getLogTag(), Log.DEBUG)
    }

    /**
     * Must run on the worker thread after the tracker is initialized. When timed out, it sets the
     * flag and clears the session component's state. It always records timeMillis as the last
     * activity, then starts a session if the flag is set by this call or an earlier one.
     */
    fun onActivity(timeMillis: Long) {
        val tracker = delegate as SessionTracker
        tracker.assertWorkerThread()
        tracker.ensureInitialized()
        val service = tracker.owner as MeasurementService
        val store: StoredState = service.store
        MeasurementService.ensureStoreReady(store)
        if (store.hasTimedOut(timeMillis)) {
            MeasurementService.ensureStoreReady(store)
            store.newSessionFlag.set(true)
            service.sessionComponent().clearState()
        }
        MeasurementService.ensureStoreReady(store)
        store.lastActivityTime.set(timeMillis)
        if (store.newSessionFlag.get()) {
            startSession(timeMillis)
        }
    }

    /**
     * Does nothing when the service is disabled, so the new-session flag stays set for a later
     * call. The session id is the start time in whole seconds; for example, 12_345_678 ms gives
     * 12_345.
     */
    fun startSession(timeMillis: Long) {
        val tracker = delegate as SessionTracker
        tracker.assertWorkerThread()
        val service = tracker.owner as MeasurementService
        if (service.isEnabled()) {
            val store: StoredState = service.store
            MeasurementService.ensureStoreReady(store)
            store.lastActivityTime.set(timeMillis)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val logger: MeasurementLogger = service.logger
            MeasurementService.ensureLoggerReady(logger)
            logger.debugLog.logWithValue(elapsedRealtime, "Session started, time")
            val sessionId = timeMillis / 1000L
            val eventLogger: EventLogger = service.eventLogger
            MeasurementService.ensureEventLoggerReady(eventLogger)
            eventLogger.setUserProperty(timeMillis, sessionId, "auto", "_sid")
            MeasurementService.ensureStoreReady(store)
            store.sessionId.set(sessionId)
            // Clearing the flag stops later onActivity calls from starting another session until
            // the next timeout.
            store.newSessionFlag.set(false)
            val bundle = Bundle()
            bundle.putLong("_sid", sessionId)
            MeasurementService.ensureEventLoggerReady(eventLogger)
            eventLogger.logEvent("auto", "_s", bundle, timeMillis)
            val referrer = store.referrer.get()
            // The referrer event is logged only when a non-empty referrer is stored.
            if (!TextUtils.isEmpty(referrer)) {
                val referrerBundle = Bundle()
                referrerBundle.putString("_ffr", referrer)
                MeasurementService.ensureEventLoggerReady(eventLogger)
                eventLogger.logEvent("auto", "_ssr", referrerBundle, timeMillis)
            }
        }
    }

    /**
     * When the loader has no callback, the click is dropped.
     */
    override fun onAdClicked() {
        val callback: MediationAdCallback? = (delegate as RewardedAdLoader).rewardedAdCallback
        callback?.reportAdClicked()
    }

    override fun onAdDismissed() {
        val callback: MediationAdCallback? = (delegate as RewardedAdLoader).rewardedAdCallback
        callback?.onAdClosed()
    }

    /**
     * The opened and impression reports are made in that order, and both are made only when a
     * callback exists.
     */
    override fun onAdShowed() {
        val ad = delegate as RewardedAdLoader
        val callback: MediationAdCallback? = ad.rewardedAdCallback
        if (callback != null) {
            callback.onAdOpened()
            ad.rewardedAdCallback.reportAdImpression()
        }
    }

    override fun onSuccess(result: Void?) {}

    override fun onUserEarnedReward(item: PAGRewardItem?) {
        val callback: MediationRewardedAdCallback? = (delegate as RewardedAdLoader).rewardedAdCallback
        callback?.onUserEarnedReward()
    }

    /**
     * The reward failure is only logged under the adapter tag; no callback is told.
     */
    override fun onUserEarnedRewardFail(code: Int, message: String?) {
        val error: AdError = AdErrors.createError(code, "Failed to reward user: $message")
        Log.d(PangleMediationAdapter.TAG, error.toString())
    }

    companion object {
        /**
         * Wraps the camera's dynamic range profiles on API 33 and higher, otherwise returns the
         * default instance.
         */
        @JvmStatic
        fun fromCharacteristics(characteristics: CameraCharacteristicsCompat): PreviewSessionCallback {
            val sdkInt = Build.VERSION.SDK_INT
            var result: PreviewSessionCallback? = null
            if (sdkInt >= 33) {
                val profiles: DynamicRangeProfiles? =
                    characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES)
                if (profiles != null) {
                    Checks.checkState(
                        "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.",
                        sdkInt >= 33
                    )
                    result = PreviewSessionCallback(DynamicRangeProfilesWrapper(profiles))
                }
            }
            // Reached below API 33 or when the camera reports no dynamic range profiles, and in
            // both cases the shared default instance is returned.
            if (result == null) {
                return DynamicRangeDefaults.DEFAULT
            }
            return result
        }
    }
}
