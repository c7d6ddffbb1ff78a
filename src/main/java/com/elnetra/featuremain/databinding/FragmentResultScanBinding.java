/*
 * Gives typed, final references to the views of the fragment_result_scan layout. Both inflate
 * methods end in bind, which can also be called on a root inflated elsewhere. bind looks up six
 * required views in a fixed order and constructs the object only when all are present; otherwise
 * it throws NullPointerException naming the first missing ID.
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

public final class FragmentResultScanBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageLayoutBinding imageCode;
    @NonNull
    public final BannerNativeContainerLayout layoutBanner;
    @NonNull
    public final BannerNativeContainerLayout layoutBannerNative;
    @NonNull
    public final LinearLayoutCompat lnViewAdd;
    @NonNull
    public final ToolbarLayout toolbar;
    @NonNull
    public final AppCompatTextView tvTime;

    private FragmentResultScanBinding(@NonNull RelativeLayout rootView, @NonNull ImageLayoutBinding imageCode, @NonNull BannerNativeContainerLayout layoutBanner, @NonNull BannerNativeContainerLayout layoutBannerNative, @NonNull LinearLayoutCompat lnViewAdd, @NonNull ToolbarLayout toolbar, @NonNull AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.imageCode = imageCode;
        this.layoutBanner = layoutBanner;
        this.layoutBannerNative = layoutBannerNative;
        this.lnViewAdd = lnViewAdd;
        this.toolbar = toolbar;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the outermost RelativeLayout of the layout, the same view that bind received.
        return rootView;
    }

    @NonNull
    public static FragmentResultScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentResultScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here; a non-null parent only supplies layout parameters for
        // the root, and attaching is done below.
        View root = inflater.inflate(R.layout.fragment_result_scan, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentResultScanBinding bind(@NonNull View rootView) {
        // id keeps the last ID tried, so the message below names the first missing view in lookup
        // order.
        int id;
        id = R.id.imageCode;
        // View.findViewById can also match rootView itself, unlike the
        // ViewBindings.findChildViewById calls that follow.
        View imageCodeView = rootView.findViewById(id);
        if (imageCodeView != null) {
            ImageLayoutBinding imageCode = ImageLayoutBinding.bindPrimary(imageCodeView);
            id = R.id.layout_banner;
            BannerNativeContainerLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
            if (layoutBanner != null) {
                id = R.id.layout_banner_native;
                BannerNativeContainerLayout layoutBannerNative = ViewBindings.findChildViewById(rootView, id);
                if (layoutBannerNative != null) {
                    id = R.id.lnViewAdd;
                    LinearLayoutCompat lnViewAdd = ViewBindings.findChildViewById(rootView, id);
                    if (lnViewAdd != null) {
                        id = R.id.toolbar;
                        ToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            id = R.id.tvTime;
                            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
                            if (tvTime != null) {
                                // Throws ClassCastException if the given root is not a
                                // RelativeLayout.
                                return new FragmentResultScanBinding((RelativeLayout) rootView, imageCode, layoutBanner, layoutBannerNative, lnViewAdd, toolbar, tvTime);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the ID in package:type/name form, so when only tvTime is missing
        // the name ends in id/tvTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
