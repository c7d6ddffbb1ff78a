/*
 * Waits a remotely configured number of seconds, then jumps the intro pager to its last page and
 * calls goToLastPage.
 */
package intro2

import remoteconfig.RemoteConfigRepositoryImpl
import com.elnetra.featurefirst.introv3.IntroV3Activity
import com.elnetra.featurefirst.introv3.IntroV3PagerAdapter
import kotlinx.coroutines.delay

suspend fun IntroV3Activity.autoAdvance() {
    // Seconds times 1000L, so 5 gives 5000 ms.
    val timeMillis = (this.remoteConfigRepository as RemoteConfigRepositoryImpl).getIntroductionScreenConfig().autoNextSeconds * 1000L
    delay(timeMillis)

    val currentItem =
        (binding.viewPager.adapter as IntroV3PagerAdapter).pageTypes.size - 1
    binding.viewPager.setCurrentItem(currentItem, true)
    goToLastPage(true)
}
