/*
 * Builds the result screen's view binding from the fragment's current view. It looks up each
 * required child in a fixed order, casts it to its widget type and packs the results into one
 * FragmentResultScanBottomBinding. The id variable is reassigned before every lookup, so when a
 * lookup finds nothing the thrown exception names the view that is missing.
 */
package app.resultscan

import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import app.binding.FragmentResultScanBottomBinding
import app.binding.ImageLayoutBinding
import app.res2.ViewIds
import com.elnetra.base.customviews.ToolbarLayout
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import androidx.viewbinding.ViewBindings

class ResultScanBinder : (Fragment) -> FragmentResultScanBottomBinding {
  override fun invoke(fragment: Fragment): FragmentResultScanBottomBinding {
    // requireView throws IllegalStateException when the fragment has no view, so this binder can
    // only run between view creation and destruction.
    val rootView = fragment.requireView()
    val view = rootView
    // id of the view currently looked up, reported when it is missing
    var id = ViewIds.imageCode
    val child = ViewBindings.findChildViewById<android.view.View>(view, id)
    return if (child != null) {
      // The imageCode child is wrapped in its own nested binding rather than stored as a plain
      // view.
      val imageCodeBinding = ImageLayoutBinding.bindPrimary(child)
      id = ViewIds.layout_banner
      val child2 = ViewBindings.findChildViewById<android.view.View>(view, id)
      if (child2 != null) {
        // Each cast throws ClassCastException if the layout declares a different widget type under
        // this id.
        val layoutBanner = child2 as BannerNativeContainerLayout
        id = ViewIds.layout_banner_native
        val child3 = ViewBindings.findChildViewById<android.view.View>(view, id)
        if (child3 != null) {
          val layoutBannerNative = child3 as BannerNativeContainerLayout
          id = ViewIds.layout_copy
          val child4 = ViewBindings.findChildViewById<android.view.View>(view, id)
          if (child4 != null) {
            val layoutCopy = child4 as LinearLayoutCompat
            id = ViewIds.layout_share
            val child5 = ViewBindings.findChildViewById<android.view.View>(view, id)
            if (child5 != null) {
              val layoutShare = child5 as LinearLayoutCompat
              id = ViewIds.lnViewAdd
              val child6 = ViewBindings.findChildViewById<android.view.View>(view, id)
              if (child6 != null) {
                val lnViewAdd = child6 as LinearLayoutCompat
                id = ViewIds.scroll
                // The scroll view must be present for binding to succeed, but it is not passed
                // into the binding.
                val child7 = ViewBindings.findChildViewById<android.view.View>(view, id) as NestedScrollView?
                if (child7 != null) {
                  id = ViewIds.toolbar
                  val child8 = ViewBindings.findChildViewById<android.view.View>(view, id)
                  if (child8 != null) {
                    // The root itself must be a RelativeLayout, or this cast throws.
                    return FragmentResultScanBottomBinding(
                    rootView as RelativeLayout,
                    imageCodeBinding,
                    layoutBanner,
                    layoutBannerNative,
                    layoutCopy,
                    layoutShare,
                    lnViewAdd,
                    child8 as ToolbarLayout
                        )
                  }
                }
              }
            }
          }
        }
      }
      // Reached when any lookup after imageCode fails; id still holds that view's id. For example,
      // if layout_copy is absent, the message names layout_copy.
      throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
    } else {
      // Here only imageCode was missing, so id still holds its initial value.
      throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
    }
  }
}
