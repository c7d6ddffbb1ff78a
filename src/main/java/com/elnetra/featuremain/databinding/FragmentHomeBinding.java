/*
 * Holds typed references to the home screen's views under a ConstraintLayout root. These are a
 * camera PreviewView, a ViewFinderView, three text views, a LinearLayoutCompat at btnHome, an ad
 * container, a second ConstraintLayout, and three nested bindings from app.binding. The class has
 * no inflate or bind, so the public constructor is its only way in, and getRoot just returns the
 * root passed to it.
 */
package com.elnetra.featuremain.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.FormBinding;
import app.binding.MultiViewBinding;
import app.binding.WifiBinding;

import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.elnetra.featuremain.customview.ViewFinderView;

/** The home screen's views; HomeFragment.ViewBindingFactory looks them up. */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final PreviewView cameraView;
    /**
     * layoutAction, layoutBatchScan and layoutNonPermission are held as nested binding objects,
     * not as views.
     */
    @NonNull
    public final MultiViewBinding layoutAction;
    @NonNull
    public final BannerNativeContainerLayout layoutBannerNative;
    @NonNull
    public final FormBinding layoutBatchScan;
    /**
     * A second ConstraintLayout, separate from rootView.
     */
    @NonNull
    public final ConstraintLayout layoutCamera;
    @NonNull
    public final WifiBinding layoutNonPermission;
    @NonNull
    public final LinearLayoutCompat btnHome;
    @NonNull
    public final ViewFinderView layoutViewFinder;
    @NonNull
    public final AppCompatTextView tvCreate;
    @NonNull
    public final AppCompatTextView tvHistory;
    @NonNull
    public final AppCompatTextView tvSettings;

    /**
     * Stores each argument as given, with no lookup or check. Whether these views come from the
     * same tree as rootView depends entirely on the caller.
     */
    public FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull PreviewView cameraView,
            @NonNull MultiViewBinding layoutAction, @NonNull BannerNativeContainerLayout layoutBannerNative,
            @NonNull FormBinding layoutBatchScan, @NonNull ConstraintLayout layoutCamera,
            @NonNull WifiBinding layoutNonPermission, @NonNull LinearLayoutCompat btnHome,
            @NonNull ViewFinderView layoutViewFinder, @NonNull AppCompatTextView tvCreate,
            @NonNull AppCompatTextView tvHistory, @NonNull AppCompatTextView tvSettings) {
        this.rootView = rootView;
        this.cameraView = cameraView;
        this.layoutAction = layoutAction;
        this.layoutBannerNative = layoutBannerNative;
        this.layoutBatchScan = layoutBatchScan;
        this.layoutCamera = layoutCamera;
        this.layoutNonPermission = layoutNonPermission;
        this.btnHome = btnHome;
        this.layoutViewFinder = layoutViewFinder;
        this.tvCreate = tvCreate;
        this.tvHistory = tvHistory;
        this.tvSettings = tvSettings;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
