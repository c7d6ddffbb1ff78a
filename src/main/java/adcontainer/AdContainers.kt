package adcontainer

import android.app.Activity
import android.view.ViewGroup
import ads.AdManager
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import viewext.setGone

/**
 * Fits the ad slots under this view to the screen; a slot with no loaded ad is hidden.
 */
fun ViewGroup.attachGradeWithScreen(activity: Activity, adManager: AdManager) {
    for (i in 0 until childCount) {
        when (val child = getChildAt(i)) {
            is BannerNativeContainerLayout -> if (adManager.shownAds.none { it.first == child.tag }) child.setGone()
            is ViewGroup -> child.attachGradeWithScreen(activity, adManager)
        }
    }
}
