/*
 * Holds typed references to the splash screen's views: a background, a logo, two progress views
 * and a banner-native ad container under a ConstraintLayout root. Both inflate overloads end in
 * bind, which looks each required view up by ID and builds the holder only when all are found;
 * otherwise it throws, naming the first missing ID. Callers then reach the views through the
 * public fields and the root through getRoot.
 */
package com.elnetra.featurefirst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.elnetra.featurefirst.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentSplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final LinearProgressIndicator progressBar;
    /**
     * This is the same object as rootView, because bind casts the inflated root for both fields,
     * so the layout's top view must be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout splashRootView;
    @NonNull
    public final BannerNativeContainerLayout layoutBannerNative;

    private FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBackground,
            @NonNull ImageView ivLogo, @NonNull ProgressBar progress,
            @NonNull LinearProgressIndicator progressBar, @NonNull ConstraintLayout splashRootView,
            @NonNull BannerNativeContainerLayout layoutBannerNative) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.ivLogo = ivLogo;
        this.progress = progress;
        this.progressBar = progressBar;
        this.splashRootView = splashRootView;
        this.layoutBannerNative = layoutBannerNative;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the XML root's layout params are not applied to it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the root's layout params are built for it. Attaching is
        // done below, only when attachToParent is true, and then the parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSplashBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when one lookup returns null, id still holds that
        // view's ID for the error below. For example, a layout without ivLogo fails with ivLogo's
        // resource name.
        int id = R.id.ivBackground;
        ImageView ivBackground = rootView.findViewById(id);
        if (ivBackground != null) {
            id = R.id.ivLogo;
            ImageView ivLogo = rootView.findViewById(id);
            if (ivLogo != null) {
                id = R.id.progress;
                ProgressBar progress = rootView.findViewById(id);
                if (progress != null) {
                    id = R.id.progressBar;
                    LinearProgressIndicator progressBar = rootView.findViewById(id);
                    if (progressBar != null) {
                        id = R.id.layoutBannerNative;
                        BannerNativeContainerLayout layoutBannerNative = rootView.findViewById(id);
                        if (layoutBannerNative != null) {
                            ConstraintLayout splashRootView = (ConstraintLayout) rootView;
                            return new FragmentSplashBinding((ConstraintLayout) rootView, ivBackground, ivLogo,
                                    progress, progressBar, splashRootView, layoutBannerNative);
                        }
                    }
                }
            }
        }
        // getResourceName gives the full name in package:type/entry form. The lookups stop at the
        // first missing view, so only one ID is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
