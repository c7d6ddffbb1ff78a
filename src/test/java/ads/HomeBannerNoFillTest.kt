package ads

import adconfig.BannerAdsConfig
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.res2.ViewIds
import app.ui.actions.HomeFragment
import com.elnetra.android.App
import com.elnetra.android.AppDriver
import com.google.android.gms.ads.AdView
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLooper
import remoteconfig.RemoteConfigRepositoryImpl

/** The home screen's banners go to the ad SDK, which has no fill; BannerAdListener retries per the banner config. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HomeBannerNoFillTest {
    @After
    fun deleteFirebase() {
        FirebaseApp.getApps(RuntimeEnvironment.getApplication()).forEach { it.delete() }
    }

    /** A returning user's start to the home screen, with the banner config's retries set as the remote config would. */
    private fun startWithBannerRetries(maxRetry: Int, delays: List<Long>): FragmentActivity {
        val app = RuntimeEnvironment.getApplication() as App
        val repository = (app.generatedComponent() as app.di.SingletonComponentImpl).remoteConfigRepositoryProvider.get()
        (repository as RemoteConfigRepositoryImpl).bannerAdsConfig = BannerAdsConfig(maxRetry, 60, 30, 45, delays, delays)
        AdView.requests.clear()
        val main = AppDriver().run(returning = true).last() as FragmentActivity
        // The retries wait on another thread, then load on the main one.
        repeat(50) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        return main
    }

    @Test
    fun aBannerWithNoFillIsRetriedUpToMaxRetryAndItsSlotStaysHidden() {
        val main = startWithBannerRetries(2, listOf(50L))

        // The first load and two retries; the third failure resets the item.
        assertEquals(3, AdView.requests.count { it == "history_bottom" })
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }
        assertNotEquals(View.VISIBLE, home.requireView().findViewById<View>(ViewIds.layout_banner_native).visibility)
    }

    @Test
    fun withNoRetryDelaysAFailedBannerIsNotAskedForAgain() {
        startWithBannerRetries(2, emptyList())

        assertEquals(1, AdView.requests.count { it == "history_bottom" })
    }
}
