/*
 * Binds the fragment_result_barcode_bottom layout: a RelativeLayout root with an image area
 * wrapped in its own binding, two separate banner/native containers, copy and share containers, a
 * toolbar, and six text views (tvAddress, tvIdCode, three tvSearch views and tvTypeCode). inflate
 * builds the tree and hands it to bind. bind checks the twelve ids one after another in field
 * order and returns a binding only when all are found. The first absent view stops the walk and is
 * reported by resource name in a NullPointerException.
 */
package com.elnetra.featuremain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ImageLayoutBinding;
import com.elnetra.base.customviews.ToolbarLayout;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.elnetra.featuremain.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentResultBarcodeBottomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Nested binding made by ImageLayoutBinding.bindPrimary from the view under R.id.imageCode.
     */
    @NonNull
    public final ImageLayoutBinding imageCode;
    /**
     * Two distinct containers: this one under R.id.layout_banner, the next under
     * R.id.layout_banner_native. Both must exist.
     */
    @NonNull
    public final BannerNativeContainerLayout layoutBanner;
    @NonNull
    public final BannerNativeContainerLayout layoutBannerNative;
    @NonNull
    public final LinearLayoutCompat layoutCopy;
    @NonNull
    public final LinearLayoutCompat layoutShare;
    @NonNull
    public final ToolbarLayout toolbar;
    @NonNull
    public final AppCompatTextView tvAddress;
    /**
     * Typed as MaterialTextView, unlike the other text views. The view at R.id.tvIdCode must be of
     * that type, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final MaterialTextView tvIdCode;
    @NonNull
    public final AppCompatTextView tvSearchAmazon;
    @NonNull
    public final AppCompatTextView tvSearchEbay;
    @NonNull
    public final AppCompatTextView tvSearchWeb;
    @NonNull
    public final AppCompatTextView tvTypeCode;

    /**
     * Private; instances come only from bind, once all twelve children have been found.
     */
    private FragmentResultBarcodeBottomBinding(@NonNull RelativeLayout rootView, @NonNull ImageLayoutBinding imageCode,
            @NonNull BannerNativeContainerLayout layoutBanner, @NonNull BannerNativeContainerLayout layoutBannerNative,
            @NonNull LinearLayoutCompat layoutCopy, @NonNull LinearLayoutCompat layoutShare,
            @NonNull ToolbarLayout toolbar, @NonNull AppCompatTextView tvAddress, @NonNull MaterialTextView tvIdCode,
            @NonNull AppCompatTextView tvSearchAmazon, @NonNull AppCompatTextView tvSearchEbay,
            @NonNull AppCompatTextView tvSearchWeb, @NonNull AppCompatTextView tvTypeCode) {
        this.rootView = rootView;
        this.imageCode = imageCode;
        this.layoutBanner = layoutBanner;
        this.layoutBannerNative = layoutBannerNative;
        this.layoutCopy = layoutCopy;
        this.layoutShare = layoutShare;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvIdCode = tvIdCode;
        this.tvSearchAmazon = tvSearchAmazon;
        this.tvSearchEbay = tvSearchEbay;
        this.tvSearchWeb = tvSearchWeb;
        this.tvTypeCode = tvTypeCode;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentResultBarcodeBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here. addView attaches afterwards and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_result_barcode_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentResultBarcodeBottomBinding bind(@NonNull View rootView) {
        int id = R.id.imageCode;
        // The image area is the one lookup done with View.findViewById, which also matches
        // rootView itself if it has this id. The rest search only descendants through
        // ViewBindings.findChildViewById.
        View imageCodeView = rootView.findViewById(id);
        if (imageCodeView != null) {
            // bindPrimary runs before the remaining ids are checked, so it is called even if a
            // later view turns out to be missing.
            ImageLayoutBinding imageCode = ImageLayoutBinding.bindPrimary(imageCodeView);
            id = R.id.layout_banner;
            BannerNativeContainerLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
            if (layoutBanner != null) {
                id = R.id.layout_banner_native;
                BannerNativeContainerLayout layoutBannerNative = ViewBindings.findChildViewById(rootView, id);
                if (layoutBannerNative != null) {
                    // When several views are missing, only the first in this order is reported:
                    // image, the two banners, copy, share, toolbar, then the text views.
                    id = R.id.layout_copy;
                    LinearLayoutCompat layoutCopy = ViewBindings.findChildViewById(rootView, id);
                    if (layoutCopy != null) {
                        id = R.id.layout_share;
                        LinearLayoutCompat layoutShare = ViewBindings.findChildViewById(rootView, id);
                        if (layoutShare != null) {
                            id = R.id.toolbar;
                            ToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                id = R.id.tvAddress;
                                AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
                                if (tvAddress != null) {
                                    id = R.id.tvIdCode;
                                    MaterialTextView tvIdCode = ViewBindings.findChildViewById(rootView, id);
                                    if (tvIdCode != null) {
                                        id = R.id.tvSearchAmazon;
                                        AppCompatTextView tvSearchAmazon = ViewBindings.findChildViewById(rootView, id);
                                        if (tvSearchAmazon != null) {
                                            id = R.id.tvSearchEbay;
                                            AppCompatTextView tvSearchEbay = ViewBindings.findChildViewById(rootView, id);
                                            if (tvSearchEbay != null) {
                                                id = R.id.tvSearchWeb;
                                                AppCompatTextView tvSearchWeb = ViewBindings.findChildViewById(rootView, id);
                                                if (tvSearchWeb != null) {
                                                    id = R.id.tvTypeCode;
                                                    AppCompatTextView tvTypeCode = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvTypeCode != null) {
                                                        // All twelve children were found; the root is cast
                                                        // to RelativeLayout to match getRoot.
                                                        return new FragmentResultBarcodeBottomBinding((RelativeLayout) rootView,
                                                                imageCode, layoutBanner, layoutBannerNative, layoutCopy,
                                                                layoutShare, toolbar, tvAddress, tvIdCode, tvSearchAmazon,
                                                                tvSearchEbay, tvSearchWeb, tvTypeCode);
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
        }
        // Reached on any failure, with id left at the missing view. For example, if tvSearchEbay
        // is absent, the first nine lookups succeeded and id is R.id.tvSearchEbay. The message
        // then ends with that name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
