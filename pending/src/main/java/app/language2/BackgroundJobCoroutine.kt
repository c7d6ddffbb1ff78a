/*
 * Suspending helpers that run delayed or long-lived steps: showing a view after a timed wait,
 * turning a location create result into a built code, collecting shared flows, emitting purchases,
 * and bridging a listener registration into a producer. Each function works only on its own
 * receiver and arguments, and they share no state with each other. The SharedFlow collectors never
 * return normally, and listenChange returns only after its producer closes.
 */
package app.language2

import android.view.View
import android.view.ViewGroup
import ads.config.NativeAdStyle
import app.callbacks.CallbackAction
import location.CreateLocationFragment
import app.codec.ContactParser
import app.codec.FragmentLauncher
import app.common.TimeUtils
import app.creation.CreateState
import app.dispatch2.FlowCollectorAction
import app.ads.AppUtils
import app.inflate.LayoutPreloader
import app.launch.ScanController
import app.res2.StringIds
import app.util.ActivityUtils
import app.views.setShown
import com.android.billingclient.api.Purchase
import com.elnetra.featurefirst.languagev2.LanguageV2Activity
import com.elnetra.featurefirst.uninstall.ReasonUninstallActivity
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.ItemCode
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import t4.c0_2
import app.work.constraints.c_2
import app.work.constraints.f_2
import app.work.constraints.l_2
import y4.a_2
import y4.b_2

suspend fun NativeAdStyle.showAfterDelay(languageV2Activity: LanguageV2Activity) {
    // The wait scales at one second per column, so columns = 3 gives 3000 ms before the view is
    // shown.
    delay(this.columns * 1000L)
    languageV2Activity.binding.delayedView.setShown()
}

suspend fun CreateLocationFragment.handleLocationResult(result: CreateState) {
    when (result) {
        is CreateState.Error -> {
            ActivityUtils.hideKeyboard(requireActivity())
            context?.let { TimeUtils.showToast(it, StringIds.all_error_format_create_barcode) }
            return
        }

        is CreateState.Success -> {
            // Success is the only branch that reaches the code below, after a 300 ms pause; Error
            // and Idle return early.
            delay(300L)
        }

        is CreateState.Idle -> {
            return
        }
    }
    // The same formatted latitude and longitude feed both the encoded contents and the stored
    // coordinate fields, so the two always match.
    val contents =
        ContactParser.locationContent(AppUtils.formatCoordinate(latitude), AppUtils.formatCoordinate(longitude))

    val itemCode = ItemCode.LocationCode(
        CodeType.LOCATION(),
        contents,
        -1,
        "",
        false,
        TimeUtils.currentTime(),
        false,
        AppUtils.formatCoordinate(latitude),
        AppUtils.formatCoordinate(longitude)
    )
    // The counter is incremented before the fragment launch, once for each location code built
    // here.
    appPreferences.countCreateQR3 += 1
    FragmentLauncher.launch(this) { onLocationCodeCreated(itemCode) }
}

/**
 * Collecting a SharedFlow never completes normally, hence the Nothing return; it ends only when
 * the calling coroutine is cancelled.
 */
suspend fun SharedFlow<*>.collectUninstallEvents(activity: ReasonUninstallActivity): Nothing =
    this.collect(FlowCollectorAction(5, activity))

internal suspend fun f_2.sendConstraintsNotMet(
    producerScope: ProducerScope<c_2>
) {
    delay(1000L)
    c0_2.e().a(l_2.a, "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms")
    // trySend does not suspend; if the producer is already closed the send fails instead of
    // throwing.
    producerScope.trySend(c_2(7))
}

/**
 * Registers a listener on the controller's tracker, starting the tracker for the first listener,
 * and keeps the producer open until it is closed.
 */
internal suspend fun b_2.listenChange(
    producerScope: ProducerScope<*>
) {
    val listener = a_2(this, producerScope)
    val tracker = this.a
    // The lock on tracker.c makes the add, the first-listener start and the initial delivery one
    // step for concurrent callers; when add returns false, the listener gets no initial state.
    synchronized(tracker.c) {
        if (tracker.d.add(listener)) {
            if (tracker.d.size == 1) {
                tracker.e = tracker.a()
                c0_2.e().a(z4.f_2.a, tracker.javaClass.simpleName + ": initial state = " + tracker.e)
                tracker.c()
            }
            // Every newly added listener receives the current tracker.e at once, not just the
            // first one.
            listener.a(tracker.e)
        }
    }
    // Suspends until the producer closes, then runs the CallbackAction built from this receiver
    // and the listener.
    producerScope.awaitClose(CallbackAction(11, this, listener))
}

suspend fun ScanController.recordPurchase(purchase: Purchase) {
    purchaseEvents.emit(purchase.a())
}

internal suspend fun invokeBlock(block: suspend (View) -> Unit, view: View) {
    block(view)
}

/**
 * attachToRoot is false, so the parent only supplies layout params and the caller must add the
 * returned view itself.
 */
internal suspend fun inflateLayoutJob(
    loader: LayoutPreloader,
    resId: Int,
    view: ViewGroup
): View = loader.inflater.value.inflate(resId, view, false)
