/*
 * Holds the barcode result screen's views as fields; the constructor stores what it gets with no
 * lookup or null check.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elnetra.base.customviews.ToolbarLayout;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * The full barcode result screen's views, as ResultBarcodeFragment.ViewBinder finds them.
 */
public final class FragmentResultBarcodeBinding implements ViewBinding {
    private final RelativeLayout rootView;
    /**
     * imageLayout is a nested binding rather than a view, so the image views are reached through
     * its own fields.
     */
    public final ImageLayoutBinding imageLayout;
    public final BannerNativeContainerLayout layoutBanner;
    public final BannerNativeContainerLayout layoutBannerNative;
    public final ToolbarLayout toolbar;
    public final AppCompatTextView tvAddress;
    /**
     * tvIdCode is a MaterialTextView while the other texts are AppCompatTextViews, so a binder
     * must find a view of that class under its ID.
     */
    public final MaterialTextView tvIdCode;
    public final AppCompatTextView tvSearchAmazon;
    public final AppCompatTextView tvSearchEbay;
    public final AppCompatTextView tvSearchWeb;
    public final AppCompatTextView tvTime;
    public final AppCompatTextView tvTypeCode;

    /**
     * Argument order matches field order. The text view arguments share a type, so a swap compiles
     * but shows text in the wrong place.
     */
    public FragmentResultBarcodeBinding(RelativeLayout rootView, ImageLayoutBinding imageLayout,
            BannerNativeContainerLayout layoutBanner, BannerNativeContainerLayout layoutBannerNative,
            ToolbarLayout toolbar, AppCompatTextView tvAddress, MaterialTextView tvIdCode,
            AppCompatTextView tvSearchAmazon, AppCompatTextView tvSearchEbay, AppCompatTextView tvSearchWeb,
            AppCompatTextView tvTime, AppCompatTextView tvTypeCode) {
        this.rootView = rootView;
        this.imageLayout = imageLayout;
        this.layoutBanner = layoutBanner;
        this.layoutBannerNative = layoutBannerNative;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvIdCode = tvIdCode;
        this.tvSearchAmazon = tvSearchAmazon;
        this.tvSearchEbay = tvSearchEbay;
        this.tvSearchWeb = tvSearchWeb;
        this.tvTime = tvTime;
        this.tvTypeCode = tvTypeCode;
    }

    @Override
    public View getRoot() {
        // getRoot exposes the RelativeLayout only as a View, unlike the bindings that return their
        // root's own type.
        return rootView;
    }
}
