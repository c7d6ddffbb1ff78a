/*
 * Drives the three intro activities through their Next and Start buttons and checks that each ends
 * by opening the main screen with the shortcut target it was started with. start builds the
 * activity with that extra and settles the main looper, opened reads the next started intent, and
 * page finds a page fragment by type. introConfig rewrites the config_screen_introduction default
 * in the Hilt-provided remote config service before the activity is built; the ad-page tests use
 * this to add a page.
 */
package com.elnetra.featurefirst.intro

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.di.SingletonComponentImpl
import com.elnetra.featurefirst.introv2.IntroV2Activity
import com.elnetra.featurefirst.introv2.IntroV2NativeFullAdFragment
import com.elnetra.featurefirst.introv2.IntroV2Page3Fragment
import com.elnetra.featurefirst.introv3.IntroV3Activity
import com.elnetra.featurefirst.introv3.IntroV3NativeFullAdFragment
import com.elnetra.featurefirst.introv3.IntroV3Page1Fragment
import com.elnetra.featurefirst.introv3.IntroV3Page2Fragment
import com.elnetra.featurefirst.introv3.IntroV3Page3Fragment
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import dagger.hilt.internal.GeneratedComponentManager
import java.util.concurrent.TimeUnit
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

@RunWith(RobolectricTestRunner::class)
class IntroScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * setup() takes the activity through create, start and resume. The idle that follows lets
     * posted page and fragment work run before the test looks at the activity.
     */
    private fun <A : Activity> start(type: Class<A>): A =
        Robolectric.buildActivity(type, Intent().putExtra("KEY_SHORTCUT_TARGET_SCREEN", "SETTING")).setup().get().also { idle() }

    /**
     * Five rounds of 200 ms give one second of main-looper time in all.
     */
    private fun idle() = repeat(5) { ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS) }

    /** The screen the activity opened, and the shortcut target it carried there. */
    private fun opened(activity: Activity): Pair<String?, String?> {
        // Both parts of the pair are null when the activity started nothing.
        val intent = shadowOf(activity).nextStartedActivity
        return intent?.component?.className to intent?.getStringExtra("KEY_SHORTCUT_TARGET_SCREEN")
    }

    /**
     * Takes the first attached fragment of type F and throws if there is none, so the page must
     * already be attached.
     */
    private inline fun <reified F> FragmentActivity.page(): F = supportFragmentManager.fragments.filterIsInstance<F>().first()

    /** Serves the intro screen config [json] in place of the app's default. */
    private fun introConfig(json: String) {
        val service = ((app as GeneratedComponentManager<*>).generatedComponent() as SingletonComponentImpl)
            .remoteConfigServiceProvider.get()
        await(service.defaultsLoaded)
        // All current values are copied as strings, so every other key keeps its value when the
        // defaults are set again with the override added.
        val values = service.remoteConfig.all.mapValues { it.value.asString() } + ("config_screen_introduction" to json)
        await(service.remoteConfig.setDefaultsAsync(values))
    }

    private fun await(task: Task<*>) {
        // Polls every 10 ms on the test thread; a task that fails or is cancelled also counts as
        // complete.
        while (!task.isComplete) Thread.sleep(10)
    }

    @After
    fun deleteFirebase() {
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    @Test
    fun introNextAdvancesAndStartOpensMain() {
        val activity = start(IntroActivity::class.java)
        // Each click on ivStepFinish moves one page forward. On the last page, index 2, its label
        // becomes the get-started string, and the next click leaves for main.
        activity.binding.ivStepFinish.performClick()
        assertEquals(1, activity.binding.viewPager.currentItem)
        activity.binding.ivStepFinish.performClick()
        assertEquals(2, activity.binding.viewPager.currentItem)
        assertEquals(activity.getString(com.elnetra.featurefirst.R.string.all_get_started), activity.binding.ivStepFinish.text)
        activity.binding.ivStepFinish.performClick()
        assertEquals("com.elnetra.featuremain.ui.MainActivity" to "SETTING", opened(activity))
    }

    @Test
    fun introV2NextAdvancesAndStartOnTheLastPageOpensMain() {
        val activity = start(IntroV2Activity::class.java)
        // There are three pages when the config adds no ad page. Two Next clicks reach index 2,
        // where the Start button lives in the page fragment.
        assertEquals(3, activity.binding.viewPager.adapter!!.itemCount)
        activity.binding.tvNext.performClick()
        activity.binding.tvNext.performClick()
        idle()
        assertEquals(2, activity.binding.viewPager.currentItem)
        activity.page<IntroV2Page3Fragment>().binding.tvStart.performClick()
        idle()
        assertEquals("com.elnetra.featuremain.ui.MainActivity" to "SETTING", opened(activity))
    }

    @Test
    fun introV2AdPageStandsWhereTheConfigPutsIt() {
        introConfig("""{"v2FullAdPagePositions":[2]}""")
        val activity = start(IntroV2Activity::class.java)
        // The single position in the list adds one page, so the count goes from 3 to 4, and one
        // Next click later the ad fragment is attached.
        assertEquals(4, activity.binding.viewPager.adapter!!.itemCount)
        activity.binding.tvNext.performClick()
        idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is IntroV2NativeFullAdFragment })
    }

    @Test
    fun introV3NextAdvancesAndStartOpensMain() {
        val activity = start(IntroV3Activity::class.java)
        assertEquals(3, activity.binding.viewPager.adapter!!.itemCount)
        // In this variant each page fragment carries its own Next button, so the test clicks
        // through the fragment of the current page.
        activity.page<IntroV3Page1Fragment>().binding.tvNext.performClick()
        idle()
        assertEquals(1, activity.binding.viewPager.currentItem)
        activity.page<IntroV3Page2Fragment>().binding.tvNext.performClick()
        idle()
        assertEquals(2, activity.binding.viewPager.currentItem)
        activity.page<IntroV3Page3Fragment>().binding.tvStart.performClick()
        idle()
        assertEquals("com.elnetra.featuremain.ui.MainActivity" to "SETTING", opened(activity))
    }

    @Test
    fun introV3NativePageStandsWhereTheConfigPutsIt() {
        introConfig("""{"v3AdFullPagePositions":[2]}""")
        val activity = start(IntroV3Activity::class.java)
        // As with the second intro, one configured position raises the page count from 3 to 4.
        assertEquals(4, activity.binding.viewPager.adapter!!.itemCount)
        activity.page<IntroV3Page1Fragment>().binding.tvNext.performClick()
        idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is IntroV3NativeFullAdFragment })
    }
}
