/*
 * Wraps twenty-two small actions behind a single no-argument function, picked by the integer kind
 * and applied to the untyped object passed in. Each branch casts object to the type it expects, so
 * pairing a kind with the wrong object throws only when invoke runs, not at construction. The
 * branches include binding shimmer views, moving the intro pager, opening a profile in an app or
 * browser, and running a cycle check and database transaction for a work continuation. Most
 * branches return Unit; others return a system service, an iterator or a helper.
 */
package dispatch

import android.content.Intent
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.widget.Toast
import androidx.work.impl.WorkDatabase
import ads.AdManagerImpl
import app.camera.CameraController
import app.compat.WrappedDelegate
import app.createcode.TwitterCodeFragment
import app.dispatch.LambdaFunction
import app.helper.ContextHelper
import app.helper.ContextHelperProvider
import instagram.InstagramFragment
import app.resources.StringIds
import app.vibration.VibrationController
import com.google.android.gms.internal.consent_sdk.o0_2
import com.google.android.gms.internal.measurement.u8_2
import com.elnetra.base.customviews.shimmer.ShimmerMediumMediaRightCtaTop
import com.elnetra.base.customviews.shimmer.ShimmerMediumMediaTop
import com.elnetra.base.customviews.shimmer.ShimmerSmall
import com.elnetra.base.customviews.shimmer.ShimmerSmallCtaRight
import com.elnetra.base.customviews.shimmer.ShimmerSmallCtaTop
import com.elnetra.base.customviews.shimmer.ShimmerSmallIconLeft
import com.elnetra.base.customviews.shimmer.ShimmerSmallIconRight
import com.elnetra.featurefirst.introv3.IntroV3Activity
import com.elnetra.featurefirst.introv3.IntroV3Page1Fragment
import com.elnetra.featurefirst.introv3.IntroV3Page2Fragment
import com.elnetra.featurefirst.introv3.IntroV3Page3Fragment
import u4.d0_2

/** Runs one of several small actions, selected by [kind], on [object]. */
class DispatchingFunction(val kind: Int, val `object`: Any?) : () -> Any? {

    /**
     * Nothing is cached, so each call re-runs the chosen branch, and side effects such as starting
     * an activity or showing an ad repeat on every call.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Kinds 0 to 6 pass object to its own shimmer class's bind function and return
            // whatever that returns.
            0 -> ShimmerMediumMediaRightCtaTop.bind(`object` as ShimmerMediumMediaRightCtaTop)
            1 -> ShimmerMediumMediaTop.bind(`object` as ShimmerMediumMediaTop)
            2 -> ShimmerSmall.bind(`object` as ShimmerSmall)
            3 -> ShimmerSmallCtaRight.bind(`object` as ShimmerSmallCtaRight)
            4 -> ShimmerSmallCtaTop.bind(`object` as ShimmerSmallCtaTop)
            5 -> ShimmerSmallIconLeft.bind(`object` as ShimmerSmallIconLeft)
            6 -> ShimmerSmallIconRight.bind(`object` as ShimmerSmallIconRight)
            7 -> {
                // requireActivity throws if the fragment is not attached, and the cast assumes the
                // host is IntroV3Activity.
                val activity = (`object` as IntroV3Page1Fragment).requireActivity() as IntroV3Activity
                // Moves one page forward with smooth scrolling, for example from item 0 to 1; kind
                // 8 does the same from page two.
                activity.binding.viewPager.setCurrentItem(activity.binding.viewPager.currentItem + 1, true)
                Unit
            }
            8 -> {
                val activity = (`object` as IntroV3Page2Fragment).requireActivity() as IntroV3Activity
                activity.binding.viewPager.setCurrentItem(activity.binding.viewPager.currentItem + 1, true)
                Unit
            }
            9 -> {
                val page3 = `object` as IntroV3Page3Fragment
                // The two start events are sent at most once per fragment instance, guarded by
                // getStartLogged, and never when skipIntroEvents is set; the ad below is shown on
                // every call.
                if (!IntroV3Activity.skipIntroEvents && !page3.getStartLogged) {
                    page3.getStartLogged = true
                    o0_2.A(page3.analytics, "fo_3_intro_get_start")
                    o0_2.A(page3.analytics, "fo_3_intro_get_start_manual")
                }
                // The cast below throws unless the injected ad manager is an AdManagerImpl.
                val adManager = page3.adManager
                val activity = page3.requireActivity()
                (adManager as AdManagerImpl).showAd(activity, "pass_intro")
                Unit
            }
            10 -> (`object` as u8_2).open(":memory:")
            11 -> {
                val fragment = `object` as InstagramFragment
                val context = fragment.requireContext()
                val username = fragment.binding.edtUsername.text.toString()
                val appUri = Uri.parse("http://instagram.com/_u/".plus(username))
                val webUri = Uri.parse("http://instagram.com/".plus(username))
                val appIntent = Intent("android.intent.action.VIEW", appUri)
                // Limiting the intent to this package means resolveActivity finds a handler only
                // if that app is installed.
                appIntent.setPackage("com.instagram.android")
                if (appIntent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(appIntent)
                } else {
                    // Without the app, any handler for the plain web address is tried, and the
                    // toast appears only when nothing at all can open it.
                    val webIntent = Intent("android.intent.action.VIEW", webUri)
                    if (webIntent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(webIntent)
                    } else {
                        Toast.makeText(context, context.getString(StringIds.tv_not_app_instagram), Toast.LENGTH_SHORT).show()
                    }
                }
                Unit
            }
            12 -> {
                val continuation = `object` as d0_2
                val workManager = continuation.a
                // The continuation is cyclic when one of its own ids is also one of its prerequisites.
                val visited = HashSet<String>()
                visited.addAll(continuation.d)
                val prerequisites = d0_2.b(continuation)
                // Example: ids {A} and prerequisites {A, B} share A, so the check below throws
                // before any database work starts.
                val hasCycles = visited.any { prerequisites.contains(it) }
                if (!hasCycles) {
                    visited.removeAll(continuation.d)
                }
                if (hasCycles) {
                    throw IllegalStateException("WorkContinuation has cycles ($continuation)")
                }
                val database: WorkDatabase = workManager.d
                val configuration = workManager.c
                // Both calls run in one transaction; setTransactionSuccessful is reached only if
                // neither throws, so endTransaction in the finally block commits on success and
                // rolls back otherwise.
                database.beginTransaction()
                val needsScheduling = try {
                    c5.j_2.b(database, configuration, continuation)
                    val added = c5.c_2.a(continuation)
                    database.setTransactionSuccessful()
                    added
                } finally {
                    database.endTransaction()
                }
                // Scheduling runs only after the transaction has ended, and only when the value
                // returned inside it was true.
                if (needsScheduling) {
                    u4.u_2.b(configuration, workManager.d, workManager.f)
                }
                Unit
            }
            13 -> {
                (`object` as WrappedDelegate).requestLocationPermission()
                Unit
            }
            14 -> {
                val descriptor = `object` as up.e_2
                wp.q0_2.d(descriptor, descriptor.k)
            }
            // Returns the system camera service, looked up through the controller's context.
            15 -> (`object` as CameraController).context.getSystemService("camera") as CameraManager
            16 -> {
                val serializer = `object` as wp.p0_2
                up.f_2.a("kotlin.Unit", up.h_2.d_2.a, arrayOf<up.d_2>(), LambdaFunction(23, serializer))
            }
            17 -> {
                (`object` as Function0<*>).invoke()
                Unit
            }
            18 -> {
                val context = (`object` as VibrationController).context
                // On API 31 and later the default vibrator comes from VibratorManager; older
                // versions ask for the vibrator service directly.
                val defaultVibrator: Vibrator = if (Build.VERSION.SDK_INT >= 31) {
                    (context.getSystemService("vibrator_manager") as VibratorManager).defaultVibrator
                } else {
                    context.getSystemService("vibrator") as Vibrator
                }
                defaultVibrator
            }
            // Returns a new iterator over the given array.
            19 -> (`object` as Array<Any?>).iterator()
            20 -> {
                val fragment = `object` as TwitterCodeFragment
                val context = fragment.requireContext()
                val username = fragment.binding.edtUsername.text.toString()
                val appUri = Uri.parse("twitter://user?screen_name=".plus(username))
                val webUri = Uri.parse("https://twitter.com/".plus(username))
                val appIntent = Intent("android.intent.action.VIEW", appUri)
                appIntent.setPackage("com.twitter.android")
                if (appIntent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(appIntent)
                } else {
                    val webIntent = Intent("android.intent.action.VIEW", webUri)
                    if (webIntent.resolveActivity(context.packageManager) != null) {
                        context.startActivity(webIntent)
                    } else {
                        Toast.makeText(context, context.getString(StringIds.tv_not_app_twitter), Toast.LENGTH_SHORT).show()
                    }
                }
                Unit
            }
            else -> {
                // Every kind outside 0 to 20, negatives included, lands here and builds a new
                // ContextHelper from the provider's context on each call.
                val provider = `object` as ContextHelperProvider
                ContextHelper(provider.context)
            }
        }
    }
}
