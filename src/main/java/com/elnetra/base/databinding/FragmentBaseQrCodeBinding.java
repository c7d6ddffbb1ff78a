package com.elnetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnetra.base.R;
import com.elnetra.base.customviews.ToolbarLayout;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;

public final class FragmentBaseQrCodeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final BannerNativeContainerLayout layoutBannerNative;
    @NonNull
    public final ToolbarLayout layoutToolbar;
    @NonNull
    public final LinearLayoutCompat lnViewAdd;

    private FragmentBaseQrCodeBinding(@NonNull RelativeLayout rootView, @NonNull BannerNativeContainerLayout layoutBannerNative, @NonNull ToolbarLayout layoutToolbar, @NonNull LinearLayoutCompat lnViewAdd) {
        this.rootView = rootView;
        this.layoutBannerNative = layoutBannerNative;
        this.layoutToolbar = layoutToolbar;
        this.lnViewAdd = lnViewAdd;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_base_qr_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseQrCodeBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.layout_banner_native;
        BannerNativeContainerLayout layoutBannerNative = ViewBindings.findChildViewById(rootView, id);
        if (layoutBannerNative != null) {
            id = R.id.layoutToolbar;
            ToolbarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolbar != null) {
                id = R.id.lnViewAdd;
                LinearLayoutCompat lnViewAdd = ViewBindings.findChildViewById(rootView, id);
                if (lnViewAdd != null) {
                    return new FragmentBaseQrCodeBinding((RelativeLayout) rootView, layoutBannerNative, layoutToolbar, lnViewAdd);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
