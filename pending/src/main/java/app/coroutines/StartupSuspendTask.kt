/*
 * Runs one startup step chosen by variant, and each step has at most one suspending call. The
 * steps read the first DataStore snapshot as a map, wait one second before acting on an activity,
 * run a StartupCoroutine on the IO dispatcher, call a suspending method on another subject, or
 * start a ScanController and wait on it. invokeSuspend is a resumable state machine: label is 0 on
 * first entry and set to 1 just before the suspending call. If that call returns
 * COROUTINE_SUSPENDED, the same instance is later resumed with label 1 and continues after the
 * call. invoke always builds a fresh instance through create, so each run starts with label 0.
 */
package app.coroutines

import actions.ActivityAction
import ads.AppOpenAdHolder
import ads.StartupCoroutine
import android.app.Activity
import androidx.datastore.preferences.core.Preferences
import app.launch.ScanController
import com.google.android.gms.internal.consent_sdk.o0_2
import com.elnetra.base.ui.BaseFeatureActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import splash.SplashViewModel

// One suspend step per variant; label records whether the single suspension point was passed.
class StartupSuspendTask(
    val subject: Any?,
    completion: Continuation<Any?>?,
    val variant: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Is 0 before the first run and 1 once the suspending call was started; any other value makes
     * invokeSuspend throw.
     */
    var label = 0

    /**
     * The incoming value is dropped; only subject and variant carry over. subject is cast to the
     * variant's type, so a mismatched subject fails here. Any variant above 6 becomes 7, so for
     * example 9 runs the scanner branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (variant) {
            0 -> StartupSuspendTask(subject as DataStoreHolder, completion as Continuation<Any?>, 0)
            1 -> StartupSuspendTask(subject as BaseFeatureActivity, completion as Continuation<Any?>, 1)
            2 -> StartupSuspendTask(subject as AppOpenAdHolder, completion as Continuation<Any?>, 2)
            3 -> StartupSuspendTask(subject as lp.u_2, completion as Continuation<Any?>, 3)
            4 -> StartupSuspendTask(subject as q3.l_2, completion as Continuation<Any?>, 4)
            5 -> StartupSuspendTask(subject as q3.w0_2, completion as Continuation<Any?>, 5)
            6 -> StartupSuspendTask(subject as SplashViewModel, completion as Continuation<Any?>, 6)
            else -> StartupSuspendTask(subject as ScanController, completion as Continuation<Any?>, 7)
        } as Continuation<Unit>

    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as StartupSuspendTask).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                var value = result
                when (label) {
                    0 -> {
                        o0_2.y(result)
                        val data = (subject as DataStoreHolder).dataStore.data
                        // label must be set before the call: if firstOrNull suspends, the resume
                        // re-enters with label 1 and takes result as the snapshot.
                        label = 1
                        value = data.firstOrNull(this)
                        if (value === suspended) return suspended
                    }
                    1 -> o0_2.y(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // An empty flow gives null, which becomes an empty map; otherwise the preferences
                // are returned as a map from key to value.
                return (value as Preferences?)?.asMap() ?: emptyMap<Preferences.Key<*>, Any>()
            }
            1 -> {
                when (label) {
                    0 -> {
                        o0_2.y(result)
                        label = 1
                        // Waits 1000 ms; by the time it resumes, the activity may have been
                        // closed.
                        if (delay(1000L, this) === suspended) return suspended
                    }
                    1 -> o0_2.y(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val activity: Activity = subject as BaseFeatureActivity
                val action = ActivityAction(3, activity)
                // ActivityAction with code 3 runs only on an activity that is neither destroyed
                // nor finishing; otherwise it is built and dropped.
                if (!activity.isDestroyed && !activity.isFinishing) {
                    action.invoke(activity)
                }
            }
            2 -> when (label) {
                0 -> {
                    o0_2.y(result)
                    label = 1
                    // StartupCoroutine variant 1 runs on Dispatchers.IO; its result is not used
                    // and the step returns Unit.
                    if (withContext(Dispatchers.IO, StartupCoroutine(subject as AppOpenAdHolder, null, 1), this) === suspended) return suspended
                }
                1 -> o0_2.y(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            3 -> when (label) {
                0 -> {
                    o0_2.y(result)
                    label = 1
                    // Passes mp.s_2.a to c; whatever c returns is discarded.
                    if ((subject as lp.u_2).c(mp.s_2.a, this) === suspended) return suspended
                }
                1 -> o0_2.y(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            4 -> when (label) {
                0 -> {
                    o0_2.y(result)
                    label = 1
                    if ((subject as q3.l_2).b.f(this) === suspended) return suspended
                }
                1 -> o0_2.y(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            5 -> when (label) {
                0 -> {
                    o0_2.y(result)
                    label = 1
                    if ((subject as q3.w0_2).f(this) === suspended) return suspended
                }
                1 -> o0_2.y(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            6 -> when (label) {
                0 -> {
                    o0_2.y(result)
                    label = 1
                    // Same IO pattern as variant 2, with StartupCoroutine variant 4 on the
                    // SplashViewModel.
                    if (withContext(Dispatchers.IO, StartupCoroutine(subject as SplashViewModel, null, 4), this) === suspended) return suspended
                }
                1 -> o0_2.y(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            else -> {
                val scanner = subject as ScanController
                when (label) {
                    0 -> {
                        o0_2.y(result)
                        // start runs before label changes and only on the label 0 path, so a
                        // resume after wait does not start the scanner again.
                        ScanController.start(scanner)
                        label = 1
                        if (ScanController.wait(scanner, this) === suspended) return suspended
                    }
                    1 -> o0_2.y(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
        // Every variant except 0 ends here with Unit, on the first pass or after a resume.
        return Unit
    }
}
