/*
 * Turns an Activity into one of seven view binding objects, chosen by an index fixed when the
 * factory is built. invoke casts its input to Activity and gets the view that requireViewById
 * returns for resourceId. Four of the seven branches then look up required children by ID one
 * after another, casting each to its widget class. If every lookup succeeds and the root casts to
 * its layout class, the branch returns the binding; otherwise it throws NullPointerException
 * naming the child whose lookup gave null. The factory holds only its two constructor values, so
 * repeated calls are independent and need no particular order.
 */
package app.feature

import android.app.Activity
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.FragmentContainerBinding
import app.common.requireViewById
import app.databinding.ActivityGuideBinding
import app.databinding.ActivityOnboardingBinding
import app.databinding.ActivityPagerBinding
import app.databinding.ActivityUninstallBinding
import app.databinding.ActivityUninstallReasonBinding
import app.databinding.FragmentLanguageBinding
import app.resources2.ViewIds
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.elnetra.base.customviews.ToolbarLayout
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import com.elnetra.base.customviews.dotsindicator.DotsIndicator

/**
 * Builds a view binding from the Activity given as input, rooted at resourceId. Index 0 gives the
 * fragment container, 1 guide, 2 onboarding, 3 pager, 4 language and 5 uninstall reason. Any other
 * index gives the uninstall binding.
 */
class ViewBindingFactory(private val resourceId: Int, private val index: Int) : (Any?) -> Any {
    /**
     * Dispatches on index, which is fixed at construction, so one instance always builds the same
     * kind of binding. Every branch first casts input to Activity, so a null or non-Activity input
     * fails before any view lookup. The return type is Any, so callers must cast the result to the
     * binding class that matches index.
     */
    override fun invoke(input: Any?): Any {
        return when (index) {
            0 -> {
                val activity = input as Activity
                // Throws ClassCastException if the view at resourceId is not a
                // FragmentContainerView.
                val view = requireViewById(activity, resourceId) as FragmentContainerView
                // This branch performs no child lookups, so it never reaches the missing-view
                // NullPointerException that the inline branches throw.
                FragmentContainerBinding(view)
            }
            1 -> {
                val activity = input as Activity
                val view = requireViewById(activity, resourceId)
                // id is reassigned before every lookup. If a lookup gives null, id still holds
                // that view's ID, so the exception names the first missing child. Later lookups
                // are skipped.
                var id = ViewIds.dots_indicator
                // Each lookup uses a nullable cast. An absent child yields null and takes the
                // missing-view path, but a present child of the wrong class throws
                // ClassCastException at once, and its ID is not reported.
                val indicator = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as DotsIndicator?
                if (indicator != null) {
                    // For example, if dots_indicator is found but iv_step_finish is not, button is
                    // null and every nested block is skipped. The throw after the nest then
                    // reports the resource name of iv_step_finish.
                    id = ViewIds.iv_step_finish
                    val button = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialButton?
                    if (button != null) {
                        id = ViewIds.iv_step_finish_step3
                        val stepText = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView?
                        if (stepText != null) {
                            id = ViewIds.layout_banner_native
                            val bannerLayout = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as BannerNativeContainerLayout?
                            if (bannerLayout != null) {
                                // The root is cast only after the earlier children are found. A
                                // root of another type throws ClassCastException, not the
                                // NullPointerException below.
                                val root = view as ConstraintLayout
                                id = ViewIds.view_pager
                                val pager = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ViewPager2?
                                if (pager != null) {
                                    // Reached only when all five children were found and the root
                                    // cast succeeded.
                                    return ActivityGuideBinding(root, indicator, button, stepText, bannerLayout, pager)
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup gives null. The message uses the resource name of
                // the current id.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            // Same find-or-throw pattern as the guide branch with a different set of five
            // children; dots_indicator and view_pager are looked up in both.
            2 -> {
                val activity = input as Activity
                val view = requireViewById(activity, resourceId)
                var id = ViewIds.dots_indicator
                val indicator = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as DotsIndicator?
                if (indicator != null) {
                    id = ViewIds.iv_close_in_native_full
                    val closeImage = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as AppCompatImageView?
                    if (closeImage != null) {
                        id = ViewIds.layout_indicator
                        val indicatorLayout = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as RelativeLayout?
                        if (indicatorLayout != null) {
                            // Unlike the guide layout, this layout's root must be a
                            // RelativeLayout.
                            val root = view as RelativeLayout
                            // The root cast above has already run at this point. A layout whose
                            // root is not a RelativeLayout and that also lacks tv_next throws
                            // ClassCastException rather than reporting tv_next.
                            id = ViewIds.tv_next
                            val nextText = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView?
                            if (nextText != null) {
                                id = ViewIds.view_pager
                                val pager = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ViewPager2?
                                if (pager != null) {
                                    return ActivityOnboardingBinding(root, indicator, closeImage, indicatorLayout, nextText, pager)
                                }
                            }
                        }
                    }
                }
                // The message prefix is identical in every branch; only the resource name of the
                // current id varies.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            3 -> {
                val activity = input as Activity
                // A root of the wrong type throws ClassCastException; this branch has no child
                // lookup and no missing-view message.
                val pager = requireViewById(activity, resourceId) as ViewPager2
                // The pager is both the root and the only child, so it is passed twice.
                ActivityPagerBinding(pager, pager)
            }
            4 -> {
                // Unlike the inline branches, this one returns whatever bind returns and lets
                // whatever bind throws pass through.
                val activity = input as Activity
                // Child checks for this layout are left to FragmentLanguageBinding.bind and are
                // not done inline.
                FragmentLanguageBinding.bind(requireViewById(activity, resourceId))
            }
            5 -> {
                val activity = input as Activity
                val view = requireViewById(activity, resourceId)
                // This branch runs eleven lookups in a fixed order: the two action texts, three
                // checkboxes, the question image, the banner, the reason layout, the toolbar, the
                // button row and finally the title.
                var id = ViewIds.btnCancel
                val cancelText = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView?
                if (cancelText != null) {
                    id = ViewIds.btnUninstall
                    val uninstallText = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView?
                    if (uninstallText != null) {
                        id = ViewIds.cb_difficult_use
                        // The three checkboxes, the question image, the reason and button layouts
                        // and the title are only checked for presence. The binding keeps just the
                        // root, both texts, the banner and the toolbar.
                        if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as AppCompatCheckBox?) != null) {
                            id = ViewIds.cb_many_ads
                            if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as AppCompatCheckBox?) != null) {
                                // For example, with both texts, cb_difficult_use and cb_many_ads
                                // present but cb_no_need absent, id holds cb_no_need when the nest
                                // unwinds. The message names cb_no_need, and no later child is
                                // looked up.
                                id = ViewIds.cb_no_need
                                if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as AppCompatCheckBox?) != null) {
                                    id = ViewIds.ivQuestion
                                    if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as AppCompatImageView?) != null) {
                                        id = ViewIds.layout_banner_native
                                        val bannerLayout = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as BannerNativeContainerLayout?
                                        if (bannerLayout != null) {
                                            id = ViewIds.layoutReason
                                            if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as LinearLayoutCompat?) != null) {
                                                id = ViewIds.layout_toolbar
                                                val toolbar = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ToolbarLayout?
                                                if (toolbar != null) {
                                                    id = ViewIds.ll_button_action
                                                    if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as LinearLayoutCompat?) != null) {
                                                        // The root must be a LinearLayoutCompat. Its cast
                                                        // comes after the button row check and before the
                                                        // title check.
                                                        val root = view as LinearLayoutCompat
                                                        id = ViewIds.tvTitle
                                                        if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView?) != null) {
                                                            // cancelText and uninstallText are both
                                                            // MaterialTextView, so swapping their positions here
                                                            // would still compile. The order passes the
                                                            // btnCancel view before the btnUninstall view.
                                                            return ActivityUninstallReasonBinding(root, cancelText, uninstallText, bannerLayout, toolbar)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
            else -> {
                val activity = input as Activity
                val view = requireViewById(activity, resourceId)
                // Negative indices and indices above 5 also land here.
                var id = ViewIds.btnDontUninstall
                // Unlike the uninstall-reason branch, where btnCancel is cast to MaterialTextView,
                // the first child here must be a MaterialButton.
                val keepButton = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialButton?
                if (keepButton != null) {
                    id = ViewIds.btnStillUninstall
                    val uninstallText = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView?
                    if (uninstallText != null) {
                        // This layout names its banner layoutBannerNative, not
                        // layout_banner_native as the guide and uninstall-reason layouts do.
                        id = ViewIds.layoutBannerNative
                        val bannerLayout = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as BannerNativeContainerLayout?
                        if (bannerLayout != null) {
                            id = ViewIds.layout_toolbar
                            val toolbar = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ToolbarLayout?
                            if (toolbar != null) {
                                // This cast runs after the toolbar check and before the
                                // tvTitleNote lookup. With a root that is not a ConstraintLayout,
                                // a missing tvTitleNote surfaces as ClassCastException instead of
                                // a missing-view message.
                                val root = view as ConstraintLayout
                                id = ViewIds.tvTitleNote
                                val titleNote = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as MaterialTextView?
                                if (titleNote != null) {
                                    // All six arguments are views found above; titleNote is the
                                    // only child checked after the root cast.
                                    return ActivityUninstallBinding(root, keepButton, uninstallText, bannerLayout, toolbar, titleNote)
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            }
        }
    }
}
