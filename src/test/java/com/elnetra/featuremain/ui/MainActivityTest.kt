/*
 * Launches MainActivity under Robolectric and checks its fragment navigation in
 * main_feature_container. HomeFragment is shown and resumed first. A MainEvent.Image sent through
 * the activity's view model swaps in ImageScanFragment, and a back press pops it to reveal
 * HomeFragment again. Each step drains the main looper so that posted fragment transactions run
 * before the checks.
 */
package com.elnetra.featuremain.ui

import android.view.View
import android.widget.TextView
import app.ui.actions.HomeFragment
import app.ui.actions.ImageScanFragment
import com.elnetra.featuremain.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @After
    fun tearDown() {
        // Deletes the FirebaseApp instances left on the shared application, so each test starts
        // without them.
        com.google.firebase.FirebaseApp.getApps(RuntimeEnvironment.getApplication()).forEach { it.delete() }
    }

    @Test
    fun theHomeScreenOpensFirstWithItsCameraPrompt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Fragment commits are posted, so the looper must be drained before the container holds
        // HomeFragment.
        ShadowLooper.idleMainLooper()

        val home = activity.supportFragmentManager.findFragmentById(R.id.main_feature_container) as HomeFragment
        assertTrue(home.isResumed)
        val root = home.requireView()
        // Without the camera permission the prompt shows in place of the preview.
        assertEquals(View.GONE, root.findViewById<View>(R.id.layoutCamera).visibility)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.layoutNonPermission).visibility)
        assertEquals("History", root.findViewById<TextView>(R.id.tvHistory).text.toString())
        // Home itself sits on the back stack, so the count is 1, not 0.
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun theImageScannerOpensOverHomeAndBackReturnsHome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        // The event goes through the view model rather than a click; the activity reacts on the
        // main looper, hence the idle.
        activity.viewModel.emit(MainEvent.Image)
        ShadowLooper.idleMainLooper()
        val manager = activity.supportFragmentManager
        assertTrue(manager.findFragmentById(R.id.main_feature_container) is ImageScanFragment)

        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue(manager.findFragmentById(R.id.main_feature_container) is HomeFragment)
        // Back pops only the scanner's entry and leaves home's single entry in place.
        assertEquals(1, manager.backStackEntryCount)
    }
}
