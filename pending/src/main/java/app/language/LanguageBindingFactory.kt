/*
 * Builds a view binding for an activity from the root view found with layoutId. Kind 0 defers to
 * ActivityLanguageBinding.bind, while any other kind looks up the loading screen's children one by
 * one and assembles an ActivityLoadingBinding from them. Each lookup must succeed before the next
 * runs. The first absent child stops the chain, and its ID is reported in a NullPointerException.
 */
package app.language

import activityext.requireRootView
import android.app.Activity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import bindingext.findChildViewById
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.textview.MaterialTextView
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import databinding.ActivityLanguageBinding
import databinding.ActivityLoadingBinding
import res.R

/** Binds the view with [layoutId] of an activity; [kind] selects which binding is built. */
class LanguageBindingFactory(
    private val layoutId: Int,
    private val kind: Int,
) : (Activity) -> Any {

    override fun invoke(activity: Activity): Any {
        when (kind) {
            0 -> return ActivityLanguageBinding.bind(requireRootView(activity, layoutId))
            else -> {
                val view = requireRootView(activity, layoutId)
                // id always holds the ID of the latest lookup, so when the chain stops it names
                // the view that was not found. Example: if bg and iv_logo exist but
                // layout_banner_native does not, id is R.id.layout_banner_native and the message
                // carries that resource name.
                var id: Int = R.id.bg
                val bg = findChildViewById(id, view) as AppCompatImageView?
                if (bg != null) {
                    id = R.id.iv_logo
                    val iv_logo = findChildViewById(id, view) as AppCompatImageView?
                    if (iv_logo != null) {
                        id = R.id.layout_banner_native
                        val layout_banner_native = findChildViewById(id, view) as BannerNativeContainerLayout?
                        if (layout_banner_native != null) {
                            id = R.id.linear_progress_bar
                            val linear_progress_bar = findChildViewById(id, view) as LinearProgressIndicator?
                            if (linear_progress_bar != null) {
                                id = R.id.loading_bar
                                val loading_bar = findChildViewById(id, view) as CircularProgressIndicator?
                                if (loading_bar != null) {
                                    // The root itself is cast to ConstraintLayout, which throws
                                    // ClassCastException if the layout root is another view type.
                                    val layout = view as ConstraintLayout
                                    id = R.id.tv_app_name
                                    // tv_app_name must be present for the binding to be returned,
                                    // though it is not passed to the constructor.
                                    if ((findChildViewById(id, view) as MaterialTextView?) != null) {
                                        return ActivityLoadingBinding(
                                            layout,
                                            bg,
                                            iv_logo,
                                            layout_banner_native,
                                            linear_progress_bar,
                                            loading_bar,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after a failed lookup; getResourceName turns the stored ID into its
                // full resource name for the message.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }
    }
}
