package extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import ads.AdManager
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout

fun Context.isRtl(): Boolean = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

/**
 * Empties every ad slot under this view group, so no ad view outlives the screen.
 */
fun ViewGroup.destroyAdViews(activity: Activity, adManager: AdManager) {
    for (i in 0 until childCount) {
        when (val child = getChildAt(i)) {
            is BannerNativeContainerLayout -> child.removeAllViews()
            is ViewGroup -> child.destroyAdViews(activity, adManager)
        }
    }
}

/**
 * Drops the drawables' callbacks and the child views of this view's tree, so a destroyed screen
 * keeps no bitmaps alive.
 */
fun View.unbindDrawables() {
    background?.callback = null
    if (this is ViewGroup && this !is AdapterView<*>) {
        for (i in 0 until childCount) {
            getChildAt(i).unbindDrawables()
        }
        removeAllViews()
    }
}
