/*
 * Drives MainActivity's own behaviours end to end under Robolectric. It covers the exit dialog on
 * back, the settings policy link and rating sheet, the notification permission prompt, the premium
 * purchase check, debouncing of the open-link button and the splash restart after a long
 * background. Every test launches the activity, then drains the main looper after each action so
 * posted work and fragment commits land before the assertions. Some state outlives a test:
 * BaseApp.isDebuggable, FirebaseApp instances, the store's test grant and the last-tap time.
 * tearDown, a finally block and a clock advance reset it or step around it.
 */
package com.elnetra.featuremain.ui

import android.Manifest
import android.content.Intent
import android.view.KeyEvent
import app.sessions.datastore.AppPreferences
import settings.SettingFragment
import app.dialog.ExitAppDialog
import app.zenlabex.RateStarSheet
import billing.StoreConnection
import app.di.ActivityComponentImpl
import config.ChangePositionConfig
import remoteconfig.RemoteConfigRepositoryImpl
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.ItemCode
import kotlinx.coroutines.runBlocking
import java.util.concurrent.TimeUnit
import com.elnetra.featuremain.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The main screen's own jobs, each driven from the home screen as a user would. */
@RunWith(RobolectricTestRunner::class)
class MainScreenJobsTest {
    @After
    fun tearDown() {
        // Showing the rating sheet sets this process-wide flag.
        com.elnetra.base.BaseApp.isDebuggable = false
        com.google.firebase.FirebaseApp.getApps(RuntimeEnvironment.getApplication()).forEach { it.delete() }
    }

    /**
     * setup() creates, starts and resumes the activity; the idle then lets the posted home
     * fragment commit run.
     */
    private fun launchMain(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * Finds the exit dialog by the tag it is shown under, its class name; the result is null once
     * the dialog is dismissed.
     */
    private fun MainActivity.exitDialog() =
        supportFragmentManager.findFragmentByTag(ExitAppDialog::class.java.name) as ExitAppDialog?

    @Test
    fun backOnHomeAsksBeforeExitingCancelStaysExitCloses() {
        val activity = launchMain()

        // On home, back does not finish the activity; it shows the exit dialog instead.
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        val dialog = activity.exitDialog()!!
        assertFalse(activity.isFinishing)
        // Cancel dismisses the dialog and leaves home's single back-stack entry untouched.
        dialog.requireView().findViewById<android.view.View>(R.id.tv_cancel).performClick()
        ShadowLooper.idleMainLooper()
        assertNull(activity.exitDialog())
        assertFalse(activity.isFinishing)
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)

        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        // A second back shows a fresh dialog, and its exit button finishes the activity.
        activity.exitDialog()!!.requireView().findViewById<android.view.View>(R.id.tv_exit).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backOnTheExitDialogItselfExits() {
        val activity = launchMain()
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()

        // The key goes to the platform dialog inside the DialogFragment, so a hardware back on the
        // dialog exits rather than only closing it.
        val dialog = activity.exitDialog()!!.dialog!!
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun thePolicyEntryOfSettingsOpensThePolicyLinkAsGiven() {
        val activity = launchMain()
        activity.viewModel.emit(MainEvent.Settings)
        ShadowLooper.idleMainLooper()
        val settings = activity.supportFragmentManager.findFragmentById(R.id.main_feature_container) as SettingFragment

        settings.binding.tvPolicy.performClick()
        ShadowLooper.idleMainLooper()
        // link_policy is empty: the first commit does not hold the address.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("", opened.dataString)
    }

    @Test
    fun theMainScreenAsksForNotificationsUntilGrantedOrTwoScans() {
        // A fresh launch with no scans and no grant requests exactly one permission,
        // POST_NOTIFICATIONS.
        val first = launchMain()
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(first).lastRequestedPermission.requestedPermissions.toList())

        // A scan count of 2 is enough to suppress the request on the next launch.
        AppPreferences(first).countScanQR = 2
        assertNull(shadowOf(launchMain()).lastRequestedPermission)

        // Resetting the count to 0 alone would prompt again, so here the grant is what suppresses
        // the request.
        AppPreferences(first).countScanQR = 0
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertNull(shadowOf(launchMain()).lastRequestedPermission)
    }

    @Test
    fun theRateEntryShowsTheStarBarAndATapOnAStarFillsUpToItAndEnablesTheAction() {
        val activity = launchMain()
        activity.viewModel.emit(MainEvent.Settings)
        ShadowLooper.idleMainLooper()
        val settings = activity.supportFragmentManager.findFragmentById(R.id.main_feature_container) as SettingFragment
        settings.binding.tvRating.performClick()
        ShadowLooper.idleMainLooper()

        // single() fails if the rating entry showed no sheet or more than one.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<RateStarSheet>().single()
        val bar = sheet.binding.ratingBar
        // The action button stays disabled until a star is chosen.
        assertFalse(sheet.binding.btnRateAction.isEnabled)
        // Index 2 is the third star. Tapping it sets the rating to 3, fills the first three stars
        // to the same level and leaves the last two at 0.
        bar.stars[2].performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(3f, bar.rating)
        assertEquals(listOf(10000, 10000, 10000, 0, 0), bar.stars.map { it.fillLevel })
        assertTrue(sheet.binding.btnRateAction.isEnabled)
    }

    @Test
    fun thePremiumEntryAsksTheStoreWhichAnswersUnpaidUnlessATestGrantsAPurchase() {
        val activity = launchMain()
        val preferences = AppPreferences(activity)

        // What ActionInvoker's premium kind sends from the home screen.
        activity.viewModel.emit(MainEvent.OpenPremium)
        ShadowLooper.idleMainLooper()
        assertFalse(preferences.isUserPaidToRemoveAds)

        // The grant makes the store report a "remove_ads" purchase. The finally block clears it
        // even if an assertion fails, so later tests see an unpaid store.
        StoreConnection.grantForTest("remove_ads")
        try {
            activity.viewModel.emit(MainEvent.OpenPremium)
            ShadowLooper.idleMainLooper()
            assertTrue(preferences.isUserPaidToRemoveAds)
        } finally {
            StoreConnection.clearForTest()
        }
    }

    @Test
    fun twoQuickTapsOnOpenLinkOpenOneBrowserAndALaterTapAnother() {
        val activity = launchMain()
        val url = "https://example.org/"
        // The scanner hands its decoded code on, and the scan result opens.
        runBlocking {
            // saveItemCodes suspends, so runBlocking runs it on the test thread before the looper
            // is drained.
            activity.viewModel.saveItemCodes(
                listOf(ItemCode.TextCode(CodeType.URL(), url, 8, "", false, 1L, content = url)),
                activity, AppPreferences(activity),
            )
        }
        ShadowLooper.idleMainLooper()
        // A further one-second idle lets delayed work run before tvOpenWeb is looked up.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val open = activity.findViewById<android.view.View>(R.id.tvOpenWeb)
        val started = shadowOf(RuntimeEnvironment.getApplication())
        // Drains intents started earlier, so nextStartedActivity below returns only the taps'
        // intents.
        while (started.nextStartedActivity != null) Unit
        // The first tap comes well after any earlier one (the last tap's time is process-wide).
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(
            500 + maxOf(0L, viewext.sequenceNumber - android.os.SystemClock.elapsedRealtime())))

        // The clock was advanced by 500 ms plus however far viewext.sequenceNumber runs ahead of
        // elapsedRealtime. If it is 200 ms ahead, that is 700 ms; if it is behind, it is just 500
        // ms. Both taps then fall on the same clock reading, so only the first opens the browser.
        open.performClick()
        open.performClick()
        assertEquals(url, started.nextStartedActivity.dataString)
        assertNull(started.nextStartedActivity)

        // Idling 500 ms moves the clock past the debounce window, so the next tap starts another
        // browser intent.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        open.performClick()
        assertEquals(url, started.nextStartedActivity.dataString)
    }

    @Test
    fun afterALongBackgroundTheAppRestartsAtTheSplashAndNotBefore() {
        // The controller is kept so the same activity can be paused, stopped and restarted.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        ShadowLooper.idleMainLooper()
        // The config turns the splash after a background on, with a timer of 1 s (the app's own is
        // 150 s); the time away is the host's own clock.
        val config = ActivityComponentImpl.of(activity).singletonComponent.remoteConfigRepositoryProvider.get() as RemoteConfigRepositoryImpl
        // Every field except the fourth and the fifth is copied from the current config, so only
        // the splash settings change.
        val raw = config.getAppRawConfig()
        config.rawAppConfig = ChangePositionConfig(raw.changePositionEnabled, raw.changePositionVisible, raw.title, true,
            1L, raw.showCloseButton, raw.changePositionButtonInResult, raw.showOnResult, raw.crashHandlerEnabled)
        val started = shadowOf(RuntimeEnvironment.getApplication())
        // Clears intents from the launch, so only a restart's intent can be seen below.
        while (started.nextStartedActivity != null) Unit

        controller.pause().stop()
        Thread.sleep(300)
        controller.restart().resume()
        // 300 ms away is under the 1 s timer, so restarting and resuming starts no activity.
        assertNull(started.nextStartedActivity)

        controller.pause().stop()
        // Thread.sleep moves real time forward. 1100 ms exceeds the 1 s timer, so restart alone
        // starts the splash activity.
        Thread.sleep(1100)
        controller.restart()
        val restart = started.nextStartedActivity
        assertEquals("com.elnetra.featurefirst.splash.SplashActivity", restart.component?.className)
    }
}
