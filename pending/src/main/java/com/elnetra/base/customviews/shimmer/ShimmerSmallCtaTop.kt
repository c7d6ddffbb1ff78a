/*
 * Shimmer placeholder that inflates layout_shimmer_small_cta_top into itself and exposes its body,
 * button, icon and headline views to the BaseShimmerBannerNative base class. Construction inflates
 * the layout and then runs setupDefaultSmallMedium, and bindAd later passes the cached views to
 * the base class's bindViews.
 */
package com.elnetra.base.customviews.shimmer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.elnetra.base.R
import ads.BannerCollapsibleConfig
import ads.NativeAdConfig
import databinding.BackingCollection

class ShimmerSmallCtaTop : BaseShimmerBannerNative {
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
        // Hands the icon, button, headline and body views to the base class and passes null for
        // the final slot.
        bindViews(config, this, binding.icon, binding.cta, binding.primary, binding.body, null)
    }

    private fun bind(): BackingCollection {
        // With a non-null root and no attach flag, inflate attaches the layout's children directly
        // to this view, so the findChildViewById lookups below search this view.
        LayoutInflater.from(context).inflate(R.layout.layout_shimmer_small_cta_top, this)
        // Each lookup throws NullPointerException naming the missing resource id, so a layout that
        // lacks one of these views fails at construction instead of at bind time.
        val body: MaterialTextView = ViewBindings.findChildViewById<MaterialTextView>(this, R.id.body) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(resources.getResourceName(R.id.body))
        )
        val cta: MaterialButton = ViewBindings.findChildViewById<MaterialButton>(this, R.id.cta) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(resources.getResourceName(R.id.cta))
        )
        val iconLeft: ShapeableImageView = ViewBindings.findChildViewById<ShapeableImageView>(this, R.id.icon) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(resources.getResourceName(R.id.icon))
        )
        val headline: MaterialTextView = ViewBindings.findChildViewById<MaterialTextView>(this, R.id.primary) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(resources.getResourceName(R.id.primary))
        )

        return BackingCollection(this, body, cta, iconLeft, headline)
    }
}
