/*
 * Runs one deferred call chosen by an opcode with four untyped argument slots, which run casts to
 * the types each branch needs. Branches release a texture view's surface, forward to static SDK
 * helpers, query billing products through reflection proxies, classify a clicked button with a
 * model, reschedule work, and relay camera capture callbacks. Apart from the slots, the only value
 * a branch keeps is the local client, used by the two billing branches. A mismatch between opcode
 * and slot types throws ClassCastException inside run. Any opcode above 20 or below 0 goes to the
 * capture-failure branch.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.net.Uri
import android.view.Surface
import android.view.ViewGroup
import android.widget.ImageView

import androidx.work.impl.WorkDatabase

import app.billing.BillingWrapper
import app.billing.LegacyBillingWrapper
import app.billing.LegacyListenerHandler
import app.billing.ListenerHandler
import app.billing.ProductType
import app.billing.ReflectionUtils
import app.camera.Logger
import app.camera.SurfaceRequest
import app.camera2.CaptureCallbackAdapter
import app.concurrent.FutureResult
import app.crash.CrashShield
import app.events.ClickEventListener
import app.events.FeatureExtractor
import app.events.PredictionCache
import app.events.SuggestedEventSender
import app.model.ModelManager
import app.store.Clock
import app.work.Scheduler
import app.work.Schedulers
import app.workconfig.WorkSettings

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.d2_2
import com.applovin.impl.e2_2
import com.applovin.impl.f1_2
import com.applovin.impl.k0_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.n2
import com.applovin.impl.r1_2
import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.t2_2
import com.applovin.sdk.AppLovinAd
import com.facebook.internal.i0_2
import com.google.android.ump.FormError
import com.google.firebase.crashlytics.internal.metadata.UserMetadata

import java.io.File
import java.lang.reflect.Proxy
import java.util.Locale

import org.json.JSONObject

/** Runs one deferred call, chosen by [opcode], with up to four captured arguments. */
class SwitchTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val opcode: Int
) : Runnable {

    override fun run() {
        // Declared outside the when and starting null, so a billing branch that cannot read the
        // client still reaches the reflective query with a null receiver.
        var client: Any? = null
        when (opcode) {
            0 -> {
                val textureView = first as TextureViewImpl
                val surface = second as Surface
                val releaseFuture = third as FutureResult?
                val surfaceRequest = fourth as SurfaceRequest?
                Logger.debug("TextureViewImpl", "Safe to release surface.")
                // Any pending task is cancelled before the surface is released.
                val pendingTask = textureView.pendingTask
                if (pendingTask != null) {
                    pendingTask.cancel()
                    textureView.pendingTask = null
                }
                // The surface is released in every case. The view's fields are cleared only while
                // they still hold this exact future and request, so a newer surface set up
                // meanwhile stays referenced.
                surface.release()
                if (textureView.surfaceReleaseFuture === releaseFuture) {
                    textureView.surfaceReleaseFuture = null
                }
                if (textureView.surfaceRequest === surfaceRequest) {
                    textureView.surfaceRequest = null
                }
            }
            // Opcodes 1 to 14 forward all four slots, cast to nullable types, to static helpers.
            // The argument order in the call does not always match the slot order, as opcodes 7
            // and 8 show.
            1 -> e2_2.b(first as e2_2?, second as String?, third as d2_2?, fourth as JSONObject?)
            2 -> f1_2.c(first as f1_2?, second as com.applovin.impl.adview.a_2?, third as Activity?, fourth as Uri?)
            3 -> f1_2.d(first as f1_2?, second as AppLovinNativeAdImpl?, third as Activity?, fourth as Uri?)
            4 -> com.applovin.impl.j_2.a(
                first as com.applovin.impl.j_2?,
                second as com.applovin.impl.j_2.b_2?,
                third as String?,
                fourth as String?
            )
            5 -> MaxFullscreenAdImpl.p(
                first as MaxFullscreenAdImpl?,
                second as Activity?,
                third as Context?,
                fourth as com.applovin.impl.i_2?
            )
            6 -> MaxFullscreenAdImpl.d(first as MaxFullscreenAdImpl?, second as String?, third as String?, fourth as Activity?)
            7 -> {
                // The view group from the second slot is passed as the last argument.
                val fullscreenAd = first as n2?
                val group = second as ViewGroup?
                n2.c(fullscreenAd, third as Activity?, fourth as AppLovinFullscreenAdViewObserver?, group)
            }
            8 -> {
                // The flow object and error from the first two slots go in third and fourth; slots
                // three and four lead the call.
                val consentFlow = first as com.applovin.impl.privacy.cmp.a_2?
                val error = second as FormError?
                com.applovin.impl.privacy.cmp.a_2.d(
                    third as k0_2?,
                    fourth as com.applovin.impl.privacy.cmp.a_2.a_3?,
                    consentFlow,
                    error
                )
            }
            9 -> r1_2.e(first as r1_2?, second as String?, third as String?, fourth as Throwable?)
            10 -> EventServiceImpl.b(first as EventServiceImpl?, second as String?, third as Map<*, *>?, fourth as Map<*, *>?)
            11 -> com.applovin.impl.sdk.c_2.b(
                first as com.applovin.impl.sdk.c_2?,
                second as File?,
                third as com.applovin.impl.sdk.c_2.c_3?,
                fourth as com.applovin.impl.sdk.c_2.a_2?
            )
            12 -> ImageViewUtils.d(first as String?, second as com.applovin.impl.sdk.k_2?, third as ImageView?, fourth as Uri?)
            13 -> t2_2.C(
                first as AppLovinAdViewEventListener?,
                second as AppLovinAd?,
                third as AppLovinAdView?,
                fourth as AppLovinAdViewDisplayErrorCode?
            )
            14 -> UserMetadata.c(first as UserMetadata?, second as String?, third as Map<*, *>?, fourth as List<*>?)
            15 -> {
                // Builds a dynamic proxy for the wrapper's listener interface whose calls go to a
                // ListenerHandler holding the wrapper and runnable. It then invokes the query
                // method reflectively on the client with params built from the product type and
                // list, passing the proxy as the listener.
                val wrapper = first as BillingWrapper
                val runnable = second as Runnable
                val productType = third as ProductType
                val list = fourth as ArrayList<*>
                // Outer guard: when BillingWrapper is flagged as crashing nothing runs, and any
                // throw inside is recorded against that class.
                if (!CrashShield.isCrashing(BillingWrapper::class.java)) {
                    try {
                        val listenerClass = wrapper.listenerClass
                        val interfaces = arrayOf<Class<*>>(listenerClass)
                        // The proxy uses the listener interface's own class loader, so the
                        // generated class can see that interface.
                        val listener = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            interfaces,
                            ListenerHandler(wrapper, runnable)
                        )
                        val params = wrapper.paramsFactory.create(productType, list)
                        val clientClass = wrapper.clientClass
                        val queryMethod = wrapper.queryMethod
                        // Reading the client has its own guard keyed on this instance. If the
                        // guard is set or the read throws, client stays null and the query below
                        // still runs with it.
                        if (!CrashShield.isCrashing(wrapper)) {
                            try {
                                client = wrapper.client
                            } catch (e: Throwable) {
                                CrashShield.handle(wrapper, e)
                            }
                        }
                        ReflectionUtils.invokeMethod(clientClass, queryMethod, client, params, listener)
                    } catch (e: Throwable) {
                        CrashShield.handle(BillingWrapper::class.java, e)
                    }
                }
            }
            16 -> {
                // Same flow as opcode 15, with two differences: the handler receives the runnable
                // inside a one-element array, and the query is skipped entirely when buildParams
                // returns null.
                val wrapper = first as LegacyBillingWrapper
                val runnable = second as Runnable
                val productType = third as ProductType
                val list = fourth as ArrayList<*>
                if (!CrashShield.isCrashing(LegacyBillingWrapper::class.java)) {
                    try {
                        val listenerClass = wrapper.listenerClass
                        val interfaces = arrayOf<Class<*>>(listenerClass)
                        val listener = Proxy.newProxyInstance(
                            listenerClass.classLoader,
                            interfaces,
                            LegacyListenerHandler(wrapper, arrayOf<Any?>(runnable))
                        )
                        val params = wrapper.buildParams(productType, list)
                        if (params != null) {
                            val clientClass = wrapper.clientClass
                            val queryMethod = wrapper.queryMethod
                            if (!CrashShield.isCrashing(wrapper)) {
                                try {
                                    client = wrapper.client
                                } catch (e: Throwable) {
                                    CrashShield.handle(wrapper, e)
                                }
                            }
                            ReflectionUtils.invokeMethod(clientClass, queryMethod, client, params, listener)
                        }
                    } catch (e: Throwable) {
                        CrashShield.handle(LegacyBillingWrapper::class.java, e)
                    }
                }
            }
            17 -> {
                // Classifies a clicked button. It builds dense features from the view data and app
                // name plus a text feature, asks the model for a prediction, caches it under the
                // path id, and sends a suggested event unless the label is "other".
                val viewData = first as JSONObject?
                val buttonText = second as String
                val listener = third as ClickEventListener
                val pathId = fourth as String?
                if (!CrashShield.isCrashing(ClickEventListener::class.java)) {
                    try {
                        // This inner catch swallows any Exception silently, so only Errors reach
                        // the outer handler and CrashShield.
                        try {
                            // The app name is lower-cased with the device's default locale, so the
                            // features can differ between locales.
                            val appName = i0_2.k(com.facebook.m_2.a()).lowercase(Locale.getDefault())
                            val denseFeatures = FeatureExtractor.extractDenseFeatures(appName, viewData)
                            val textFeature = FeatureExtractor.buildTextFeature(buttonText, listener.activityName, appName)
                            // Null dense features mean no prediction, nothing cached and nothing
                            // sent.
                            if (denseFeatures != null) {
                                // Exactly one sample is passed in, so only the first prediction is
                                // read.
                                val predictions = ModelManager.predict(2, arrayOf(denseFeatures), arrayOf(textFeature))
                                if (predictions != null) {
                                    val prediction = predictions[0]
                                    PredictionCache.put(pathId, prediction)
                                    // A prediction of "other" is still cached but is not sent.
                                    if (prediction != "other") {
                                        SuggestedEventSender.send(prediction, buttonText, denseFeatures)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } catch (e: Throwable) {
                        CrashShield.handle(ClickEventListener::class.java, e)
                    }
                }
            }
            18 -> {
                // Each scheduler gets clock.now() read at its own iteration, so the times can
                // differ slightly across the list; an empty list skips straight to scheduling.
                val list = first as List<Scheduler>
                val clock = second as Clock
                val settings = third as WorkSettings?
                val database = fourth as WorkDatabase?
                for (scheduler in list) {
                    scheduler.updateTime(clock.now())
                }
                // Scheduling runs only after every time update, with settings and database
                // possibly null.
                Schedulers.schedule(settings, database, list)
            }
            19 -> {
                // Opcodes 19, 20 and the default branch relay to the adapter's wrapped callback,
                // whose cast throws if it is not a CameraCaptureSession.CaptureCallback.
                val adapter = first as CaptureCallbackAdapter
                val session = second as CameraCaptureSession
                val request = third as CaptureRequest
                val result = fourth as TotalCaptureResult
                (adapter.callback as CameraCaptureSession.CaptureCallback).onCaptureCompleted(session, request, result)
            }
            20 -> {
                val adapter = first as CaptureCallbackAdapter
                val session = second as CameraCaptureSession
                val request = third as CaptureRequest
                val result = fourth as CaptureResult
                (adapter.callback as CameraCaptureSession.CaptureCallback).onCaptureProgressed(session, request, result)
            }
            else -> {
                // Every opcode above 20 or below 0 lands here and is delivered as a capture
                // failure, with the fourth slot required to be a CaptureFailure.
                val adapter = first as CaptureCallbackAdapter
                val session = second as CameraCaptureSession
                val request = third as CaptureRequest
                val failure = fourth as CaptureFailure
                (adapter.callback as CameraCaptureSession.CaptureCallback).onCaptureFailed(session, request, failure)
            }
        }
    }
}
