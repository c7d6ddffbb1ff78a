/*
 * Starts the real MainActivity and checks where the home screen's buttons lead: history, settings
 * and back, the image scanner, the camera prompt and rating. Each tap is a direct performClick
 * followed by idling the main looper, so fragment transactions finish before the container is
 * read. tearDown resets BaseApp.isDebuggable and deletes FirebaseApps between tests.
 */
package app.ui.actions

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.history.HistoryFragment
import app.zenlabex.RateStarSheet
import com.elnetra.base.BaseApp
import com.elnetra.featuremain.R
import com.elnetra.featuremain.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import settings.SettingFragment

/** The home screen's taps, from MainActivity as the splash opens it for a returning user. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @After
    fun tearDown() {
        // The rating sheet sets this process-wide flag.
        BaseApp.isDebuggable = false
        // Deleting the FirebaseApps lets the next test's MainActivity set them up again from
        // nothing.
        com.google.firebase.FirebaseApp.getApps(RuntimeEnvironment.getApplication()).forEach { it.delete() }
    }

    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling after setup lets start-up transactions and posted work place HomeFragment in the
        // container.
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun MainActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * The fragment currently in main_feature_container, or null if there is none.
     */
    private val MainActivity.screen
        get() = supportFragmentManager.findFragmentById(R.id.main_feature_container)

    @Test
    fun historyTapOpensHistory() {
        val activity = start()
        activity.tap(R.id.tvHistory)
        assertTrue(activity.screen is HistoryFragment)
    }

    @Test
    fun settingsTapOpensSettingsAndBackReturnsHome() {
        val activity = start()
        activity.tap(R.id.tvSettings)
        assertTrue(activity.screen is SettingFragment)

        // Back pops settings and brings home back, while one entry stays on the back stack.
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.screen is HomeFragment)
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun scanAnImageTapOpensTheImageScanner() {
        val activity = start()
        activity.tap(R.id.tvScanImage)
        assertTrue(activity.screen is ImageScanFragment)
    }

    @Test
    fun aFirstTimeUserSeesAllowAndItsTapAsksForTheCamera() {
        val activity = start()
        val allow = activity.findViewById<View>(R.id.tvAllow)
        assertTrue(allow.isShown)
        // The start asks only for notifications; the camera waits for the tap.
        assertEquals(
            listOf(Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList(),
        )

        activity.tap(R.id.tvAllow)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
    }

    @Test
    fun afterTwoRequestsAllowBecomesOpenSettingsAndOpensTheAppDetails() {
        // Two Allow taps, each leaving the camera request unanswered, switch the label to Open
        // settings. A second MainActivity started in the same test shows that state too, so the
        // request count outlives the activity.
        val first = start()
        first.tap(R.id.tvAllow)
        first.tap(R.id.tvAllow)
        assertEquals("Open settings", first.findViewById<TextView>(R.id.tvAllow).text.toString())

        val activity = start()
        val allow = activity.findViewById<TextView>(R.id.tvAllow)
        assertEquals("Open settings", allow.text.toString())
        assertTrue(activity.findViewById<View>(R.id.img_open_settings).isShown)

        activity.tap(R.id.tvAllow)
        // From then on the tap opens this app's details page instead of asking again.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun ratingFromSettingsOpensTheStorePage() {
        val activity = start()
        activity.tap(R.id.tvSettings)
        activity.tap(R.id.tvRating)
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<RateStarSheet>().single()

        // Five stars and then the action button start the store view for this package. It is
        // started through the application, so it is read from the application's shadow.
        sheet.binding.ratingBar.rating = 5f
        sheet.binding.btnRateAction.performClick()
        val intent = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=${activity.packageName}", intent.dataString)
    }
}
