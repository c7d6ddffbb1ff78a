/*
 * Picks one of nine branches by the integer key, casts target to the type that branch expects, and
 * runs the work in the calling coroutine, so a key paired with the wrong target type throws
 * ClassCastException at the cast. Branches 0, 5, 6 and 7 return their own result, and the others
 * end with Unit. The UI branches suspend first and then check that the fragment is still attached
 * before touching its context or activity.
 */
package app.dispatch2

import androidx.work.impl.workers.ConstraintTrackingWorker
import com.elnetra.base.ui.BaseFeatureActivity
import app.action.ActionHandler
import app.admob.AdmobManager
import app.ads.AppUtils
import app.encoding.EncodedType
import app.format.CoordinateFormatter
import app.loader.LoaderHolder
import app.screen.BaseScreenFragment
import app.screen.BarcodeTypeSheet
import app.screen.BaseAdBottomSheetFragment
import location.CreateLocationFragment
import location.RequestDispatcher
import app.util.ActivityUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay

/**
 * Runs one of several suspending tasks, chosen by [key], against [target].
 * Returns the task's result, or [Unit] for tasks that produce none.
 */
class TaskCoroutine(
    private val key: Int,
    private val target: Any
) {
    suspend fun invoke(scope: CoroutineScope): Any? {
        when (key) {
            0 -> {
                target as ConstraintTrackingWorker
                return ConstraintTrackingWorker.c(target)
            }

            1 -> {
                target as BaseFeatureActivity<*, *, *>
                // Suspends for 500 ms, then casts the activity's main state to AdmobManager and
                // attaches it to this activity; any other state type throws here.
                delay(500)
                (target.getMainState() as AdmobManager).attach(target)
            }

            2 -> {
                target as BarcodeTypeSheet
                delay(1000)
                // The fragment may have been detached during the one-second wait, so
                // requireContext and requireActivity run only while it is still added and has a
                // context.
                if (target.isAdded && target.context != null) {
                    target.requireContext()
                    ActivityUtils.isImmersive(target.requireActivity())
                }
            }

            3 -> {
                target as BaseAdBottomSheetFragment
                delay(1000)
                if (target.isAdded && target.context != null) {
                    target.requireContext()
                    val isImmersive = ActivityUtils.isImmersive(target.requireActivity())
                    // observeFlows runs only when the flag changes from false to true. For
                    // example, edgeToEdge false with immersive true calls it once and stores true,
                    // so a later immersive run skips it.
                    if (isImmersive && !target.edgeToEdge) {
                        target.observeFlows()
                    }
                    target.edgeToEdge = isImmersive
                }
            }

            4 -> {
                target as BaseScreenFragment<*>
                delay(1000)
                if (target.isAdded && target.context != null) {
                    target.requireContext()
                    val isImmersive = ActivityUtils.isImmersive(target.requireActivity())
                    // Same rule as above: onSetupListeners runs only when active goes from false
                    // to true, and then active follows the current immersive state.
                    if (isImmersive && !target.active) {
                        target.onSetupListeners()
                    }
                    target.active = isImmersive
                }
            }

            5 -> {
                target as LoaderHolder<*>
                return target.loader.load()
            }

            6 -> {
                target as Deferred<*>
                // Suspends until the deferred completes and returns its value; if it failed, await
                // rethrows its exception.
                return target.await()
            }

            7 -> {
                target as EncodedType
                return EncodedType.process(target)
            }

            else -> {
                // Any key outside 0 to 7 reaches this branch, so its target must be a
                // CreateLocationFragment.
                target as CreateLocationFragment
                val handler = ActionHandler(target.requireContext(), target.getViewModel())
                // The QR payload is the fragment's latitude and longitude, each formatted by
                // AppUtils and then joined by CoordinateFormatter.
                val qrData = CoordinateFormatter.join(
                    AppUtils.formatCoordinate(target.latitude),
                    AppUtils.formatCoordinate(target.longitude)
                )
                // Creates a QR_CODE barcode from that payload with saveToDatabase true, passing a
                // RequestDispatcher built from this fragment and 1.
                handler.createBarcode(
                    qrData, "QR_CODE",
                    saveToDatabase = true,
                    RequestDispatcher(target, 1)
                )
            }
        }
        // Every branch that does not return ends here, so those tasks yield Unit.
        return Unit
    }
}
