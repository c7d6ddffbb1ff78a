/*
 * Runs one deferred call picked by an integer opcode, so a single Runnable class covers many small
 * posted actions. The constructor captures the opcode and two untyped slots, value and action, and
 * run casts each slot to the type its branch expects. A mismatch between opcode and slot types is
 * not caught when the task is built; it throws ClassCastException only when run executes. Branches
 * handle camera preview surfaces, work cancellation, strict-mode penalties, SDK callbacks, camera
 * teardown and event reporting. Any opcode not listed falls through to the event-reporting branch.
 */
package app.dispatch

import android.graphics.Bitmap
import android.util.Log
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.ImageView

import androidx.camera.view.PreviewView
import androidx.fragment.app.strictmode.Violation
import androidx.work.impl.WorkDatabase

import app.callback.ResultCallback
import app.camera.CameraConfigHolder
import app.camera.CameraEvent
import app.camera.CameraRunner
import app.camera.CapturedImage
import app.camera.LockedExecutor
import app.camera.PreviewSurfaceHandler
import app.camera.StateObserver
import app.camera.SurfaceRequest
import app.camera.ZoomEvent
import app.concurrent.CallbackFuture
import app.crash.CrashShield
import app.db.QueryRunner
import app.perf.ProcessState
import app.perf.TraceRecord
import app.reporting.EventReporter
import app.reporting.EventSender
import app.store.ConsumerWrapper
import app.store.WorkDao
import app.ui.ViewReference
import app.work.WorkManagerConfig
import app.worktasks.WorkCanceller

import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustThirdPartySharing
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.n2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.google.android.gms.internal.ads.pg_2
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.crashlytics.internal.settings.SettingsProvider
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.protobuf.h0_2
import com.mbridge.msdk.config.component.wei.WeiCpt

import java.util.UUID

/** Runs one deferred call, chosen by [opcode], on a captured [value] and [action]. */
class ActionTask(val opcode: Int, val value: Any?, val action: Any?) : Runnable {

    override fun run() {
        // Branches share no state; each reads only the two captured slots and objects reachable
        // from them.
        when (opcode) {
            0 -> {
                // The held view is cast to PreviewView, so a reference to any other view type
                // throws here; a null request is passed on unchanged.
                val holder = value as ViewReference
                val surfaceRequest = action as SurfaceRequest?
                (holder.view as PreviewView).m.c(surfaceRequest)
            }
            1 -> {
                val textureView = value as TextureViewImpl
                val surfaceRequest = action as SurfaceRequest?
                val current = textureView.surfaceRequest
                // Identity comparison: the stored request and release future are cleared only
                // while the view still refers to this exact request, so a newer request set in the
                // meantime is left intact.
                if (current != null && current === surfaceRequest) {
                    textureView.surfaceRequest = null
                    textureView.surfaceReleaseFuture = null
                }
                // The pending task is cancelled and dropped whether or not the request matched
                // above.
                val pendingTask = textureView.pendingTask
                if (pendingTask != null) {
                    pendingTask.cancel()
                    textureView.pendingTask = null
                }
            }
            2 -> {
                val fragmentName = value as String?
                val violation = action as Violation
                // Logs under the strict-mode tag before rethrowing, so the violation reaches the
                // log even if the throw is caught higher up; a null fragmentName prints as "null".
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation)
                // The throw propagates to whatever thread executes this task, which is how the
                // death penalty takes effect.
                throw violation
            }
            3 -> {
                // The query result is cast unchecked to a list of id strings, and each id is
                // cancelled through the given config; an empty list cancels nothing.
                val database = value as WorkDatabase
                val workManager = action as WorkManagerConfig?
                val workDao = database.w() as WorkDao
                for (id in QueryRunner.query(workDao.db, true, false, ConsumerWrapper(1)) as List<String>) {
                    WorkCanceller.cancel(workManager, id)
                }
            }
            4 -> {
                // Cancels one piece of work by the string form of its UUID, the same call opcode 3
                // makes for each id.
                val workManager = value as WorkManagerConfig?
                val id = (action as UUID).toString()
                WorkCanceller.cancel(workManager, id)
            }
            5 -> {
                // The static helper takes the sharing object first and the handler second, the
                // reverse of the order opcode 6 uses.
                val handler = value as ActivityHandler?
                ActivityHandler.U(action as AdjustThirdPartySharing?, handler)
            }
            // Opcodes 6 through 20 forward both slots, cast to nullable types, to static helpers,
            // so a null in either slot is passed on rather than rejected here.
            6 -> ActivityHandler.q(value as ActivityHandler?, action as AdjustAdRevenue?)
            7 -> AppLovinFullscreenActivity.c(value as AppLovinFullscreenActivity?, action as Long?)
            8 -> AppLovinFullscreenActivity.a(value as AppLovinFullscreenActivity?, action as n2?)
            9 -> com.applovin.impl.adview.a_2.a(value as com.applovin.impl.adview.a_2?, action as MotionEvent?)
            10 -> com.applovin.impl.adview.a_2.t(value as com.applovin.impl.adview.a_2?, action as WebView?)
            11 -> com.applovin.impl.adview.a_2.p(value as com.applovin.impl.adview.a_2?, action as AppLovinAd?)
            12 -> com.applovin.impl.sdk.nativeAd.b_2.e(
                value as com.applovin.impl.sdk.nativeAd.b_2?,
                action as AppLovinNativeAdImpl?
            )
            13 -> AppLovinAdapterAdViewListener.a(value as AppLovinAdapterAdViewListener?, action as AppLovinAd?)
            14 -> CrashlyticsCore.h(value as CrashlyticsCore?, action as Map<*, *>?)
            15 -> CrashlyticsCore.f(value as CrashlyticsCore?, action as SettingsProvider?)
            16 -> CrashlyticsCore.c(value as CrashlyticsCore?, action as Throwable?)
            17 -> CrashlyticsCore.d(value as CrashlyticsCore?, action as String?)
            18 -> WeiCpt.g(value as WeiCpt?, action as com.mbridge.msdk.config.component.wei.model.a_2?)
            19 -> com.mbridge.msdk.config.dynamic.utils.image.b_2.b(value as Array<Bitmap>?, action as ImageView?)
            20 -> com.mbridge.msdk.config.dynamic.utils.image.b_2.i(
                value as ImageView?,
                action as com.mbridge.msdk.video.dynview.shape.a_2?
            )
            21 -> {
                // Both casts are non-null, so a null slot throws before the callback receives
                // anything.
                val ad = value as pg_2
                val callback = action as ResultCallback
                callback.accept(ad)
            }
            // Tears down camera state, then completes the future with null; waiters are released
            // only after every step below has run, and if a step throws the completer is never
            // set.
            22 -> {
                val runner = value as CameraRunner
                val completer = action as CallbackFuture.Completer
                val cameraSystem = runner.cameraSystem
                val registry = cameraSystem.stateRegistry
                // All four collections and the count are reset inside one lock, so other code
                // holding registry.lock never sees a partial reset.
                synchronized(registry.lock) {
                    registry.entries.clear()
                    registry.listeners.clear()
                    registry.callbacks.clear()
                    registry.states.clear()
                    registry.activeCount = 0
                }
                cameraSystem.availabilityRegistry.reset()
                // Executor shutdown and thread quit happen only when a handler thread exists; an
                // executor that is not a LockedExecutor is not shut down here.
                if (runner.handlerThread != null) {
                    val executor = runner.executor
                    if (executor is LockedExecutor) {
                        // Shut the executor down under its own lock so no task slips in meanwhile.
                        synchronized(executor.lock) {
                            // Checked first so shutdown is called only on a delegate that is still
                            // live.
                            if (!executor.delegate.isShutdown) {
                                executor.delegate.shutdown()
                            }
                        }
                    }
                    // The thread quits only after the executor has stopped taking new work.
                    runner.handlerThread.quit()
                }
                completer.set(null)
            }
            23 -> {
                // The current config is released first, then the previous one; a null previous is
                // skipped.
                val config = value as CameraConfigHolder
                val previous = action as CameraConfigHolder?
                config.release()
                if (previous != null) {
                    previous.release()
                }
            }
            24 -> {
                // As in opcode 21, both casts are non-null, so a null slot throws before the
                // callback runs.
                val image = value as CapturedImage
                val callback = action as ResultCallback
                callback.accept(image)
            }
            // Opcodes 25 to 27 call instance methods on the first slot, which must not be null.
            25 -> (value as PreviewSurfaceHandler).onSurfaceRequested(action as SurfaceRequest?)
            26 -> (value as StateObserver).update(action as CameraEvent?)
            27 -> (value as StateObserver).update(action as ZoomEvent?)
            28 -> {
                val trace = value as AppStartTrace
                // The builder's result is cast to TraceRecord; a result of any other type throws
                // ClassCastException.
                val builder: h0_2 = action as TraceRecord.Builder
                trace.b.c(builder.m() as TraceRecord, ProcessState.FOREGROUND_BACKGROUND)
            }
            else -> {
                // Default branch: every unlisted opcode, including 29 and above and any negative
                // value, lands here.
                val eventKey = value as String?
                val event = action as com.facebook.appevents.i_2?
                if (!CrashShield.isCrashing(EventReporter::class.java)) {
                    try {
                        // Wraps the single event in a one-element list; a null event yields a list
                        // holding null.
                        val list = listOf(event)
                        if (!CrashShield.isCrashing(EventSender::class.java)) {
                            try {
                                EventSender.INSTANCE.send(2, eventKey, list)
                            } catch (e: Throwable) {
                                CrashShield.handle(EventSender::class.java, e)
                            }
                        }
                    } catch (e: Throwable) {
                        CrashShield.handle(EventReporter::class.java, e)
                    }
                }
            }
        }
    }
}
