/*
 * Shimmer placeholder that inflates layout_shimmer_small_icon_right into itself and caches its
 * body, button, icon, content container and headline views. The constructor runs inflation and
 * then setupDefaultSmallMedium. On bindAd the views go to the base class's bindViews, and the
 * config's contentMargin is then applied to the content container's layout params.
 */
package com.elnetra.base.customviews.shimmer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.elnetra.base.R
import ads.BannerCollapsibleConfig
import ads.NativeAdConfig
import databinding.IconRightBinding
import viewext.applyLayoutParams

class ShimmerSmallIconRight : BaseShimmerBannerNative {
    /**
     * Lazy, so the layout is inflated exactly once, on first access, and every later read returns
     * the same binding.
     */
    private val binding by lazy { bind() }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // Reading the property forces inflation here, so the children exist before
        // setupDefaultSmallMedium runs and before bindAd can be called.
        binding
        setupDefaultSmallMedium()
    }

    /**
     * Intentionally empty: this view does nothing when a banner-collapsible config arrives.
     */
    override fun onNativeAdLoaded(
        config: BannerCollapsibleConfig
    ) {
    }

    override fun bindAd(
        config: NativeAdConfig
    ) {
        // Views are bound first, then the margin is adjusted. Passing null for the final slot
        // leaves that slot unused by this layout.
        bindViews(config, this, binding.icon, binding.cta, binding.primary, binding.body, null)
        // The cast requires layout_content's parent to give it MarginLayoutParams, otherwise a
        // ClassCastException is thrown. Only the second slot receives a value, contentMargin, and
        // every other slot is null.
        applyLayoutParams(
            binding.layoutContent.layoutParams as ViewGroup.MarginLayoutParams,
            null, config.contentMargin, null, null, null, null
        )
    }

    private fun bind(): IconRightBinding {
        // With a non-null root, inflate attaches the children directly to this view, so the
        // lookups below find them as children of this view.
        LayoutInflater.from(context).inflate(R.layout.layout_shimmer_small_icon_right, this)
        // A missing view throws NullPointerException naming its resource id, so layout mismatches
        // surface when the view is constructed.
        val body: MaterialTextView = ViewBindings.findChildViewById<MaterialTextView>(this, R.id.body) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(resources.getResourceName(R.id.body))
        )
        val cta: MaterialButton = ViewBindings.findChildViewById<MaterialButton>(this, R.id.cta) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(resources.getResourceName(R.id.cta))
        )
        val iconLeft: ShapeableImageView = ViewBindings.findChildViewById<ShapeableImageView>(this, R.id.icon) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(resources.getResourceName(R.id.icon))
        )
        // The content container is looked up only so that bindAd can change its margin.
        val layoutContent: LinearLayoutCompat = ViewBindings.findChildViewById<LinearLayoutCompat>(this, R.id.layout_content) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(resources.getResourceName(R.id.layout_content))
        )
        val headline: MaterialTextView = ViewBindings.findChildViewById<MaterialTextView>(this, R.id.primary) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(resources.getResourceName(R.id.primary))
        )

        return IconRightBinding(this, body, cta, iconLeft, layoutContent, headline)
    }
}
