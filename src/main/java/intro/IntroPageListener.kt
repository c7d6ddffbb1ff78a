/*
 * Updates the intro footer button and the ad slot each time the pager selects a page, reading the
 * introduction config on every call. The first block sets the button's text and visibility per
 * page, and the later block then settles the final visibility of the banner and both buttons.
 */
package intro

import androidx.viewpager2.widget.ViewPager2
import com.elnetra.featurefirst.intro.IntroActivity
import app.resources2.StringResources
import remoteconfig.RemoteConfigRepositoryImpl
import viewext.setGone
import viewext.setShown

class IntroPageListener(
    private val activity: IntroActivity
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        when (position) {
            // The config is read again on each selection, so a changed value takes effect at the
            // next page change.
            0 -> if ((activity.remoteConfigRepository as RemoteConfigRepositoryImpl).getIntroductionScreenConfig().showV3Ads) {
                activity.binding.ivStepFinish.setShown()
                activity.binding.ivStepFinish.setText(
                    StringResources.all_next
                )
            } else {
                activity.binding.ivStepFinish.setGone()
            }
            1 -> {
                activity.binding.ivStepFinish.setShown()
                activity.binding.ivStepFinish.setText(StringResources.all_next)
            }
            else -> {
                activity.binding.ivStepFinish.setShown()
                activity.binding.ivStepFinish.setText(
                    StringResources.all_get_started)
            }
        }
        // Only page 2 turns swiping on, and nothing here turns it off again.
        if (position == 2) {
            activity.binding.viewPager.isUserInputEnabled = true
        }
        // This runs after the text update, so its visibility calls decide the final state. With
        // showFullPageAds on, the banner and step-3 button show only on page 2.
        if ((activity.remoteConfigRepository as RemoteConfigRepositoryImpl).getIntroductionScreenConfig().showFullPageAds) {
            if (position == 2) {
                activity.binding.layoutBannerNative.setShown()
                activity.binding.ivStepFinishStep3.setShown()
                activity.binding.ivStepFinish.setGone()
            } else {
                activity.binding.ivStepFinishStep3.setGone()
                activity.binding.layoutBannerNative.setGone()
                activity.binding.ivStepFinish.setShown()
            }
        } else {
            // With full-page ads off, this overrides the page-0 hide; for example, on page 0 with
            // showV3Ads false, the button ends up shown with whatever text it last had.
            activity.binding.layoutBannerNative.setShown()
            activity.binding.ivStepFinishStep3.setGone()
            activity.binding.ivStepFinish.setShown()
        }
    }
}
