package intro2

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.elnetra.featurefirst.introv3.IntroV3Activity
import kotlinx.coroutines.launch
import remoteconfig.RemoteConfigRepositoryImpl

/**
 * With the remote next-to-last-page option on, the first page shown starts the wait after which
 * the third intro jumps to its last page.
 */
class IntroPageChangeCallback(private val activity: IntroV3Activity) : ViewPager2.OnPageChangeCallback() {
    private var autoAdvanceStarted = false

    override fun onPageSelected(position: Int) {
        val config = (activity.remoteConfigRepository as RemoteConfigRepositoryImpl).getIntroductionScreenConfig()
        if (config.showNativeAds && !autoAdvanceStarted) {
            autoAdvanceStarted = true
            activity.lifecycleScope.launch { activity.autoAdvance() }
        }
    }
}
