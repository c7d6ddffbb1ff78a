/*
 * Binds the bottom result screen: inflate builds fragment_result_scan_bottom, and bind checks its
 * views one by one, each lookup nested inside the success of the one before. It returns the
 * binding only when all seven are found, and any failure falls through to one shared throw. The
 * root must be a RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.ImageLayoutBinding;
import app.res2.R;
import com.elnetra.base.customviews.ToolbarLayout;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;

public final class FragmentResultScanBottomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageLayoutBinding imageCode;
    @NonNull
    public final BannerNativeContainerLayout layoutBanner;
    @NonNull
    public final BannerNativeContainerLayout layoutBannerNative;
    @NonNull
    public final LinearLayoutCompat layoutCopy;
    @NonNull
    public final LinearLayoutCompat layoutShare;
    @NonNull
    public final LinearLayoutCompat lnViewAdd;
    @NonNull
    public final ToolbarLayout toolbar;

    public FragmentResultScanBottomBinding(@NonNull RelativeLayout rootView, @NonNull ImageLayoutBinding imageCode, @NonNull BannerNativeContainerLayout layoutBanner, @NonNull BannerNativeContainerLayout layoutBannerNative, @NonNull LinearLayoutCompat layoutCopy, @NonNull LinearLayoutCompat layoutShare, @NonNull LinearLayoutCompat lnViewAdd, @NonNull ToolbarLayout toolbar) {
        this.rootView = rootView;
        this.imageCode = imageCode;
        this.layoutBanner = layoutBanner;
        this.layoutBannerNative = layoutBannerNative;
        this.layoutCopy = layoutCopy;
        this.layoutShare = layoutShare;
        this.lnViewAdd = lnViewAdd;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentResultScanBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the layout without a parent, so the root gets no parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentResultScanBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout and IDs come from app.res2.R here, not from the LayoutRes and ViewIds classes
        // the other bindings use.
        View root = inflater.inflate(R.layout.fragment_result_scan_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentResultScanBottomBinding bind(@NonNull View rootView) {
        // id always holds the last ID tried, so when a lookup fails the shared throw below names
        // exactly that view. For example, if layout_copy is absent, the chain stops with id set to
        // R.id.layout_copy.
        int id;
        id = R.id.imageCode;
        // imageCode is searched with findViewById, which also checks the root itself, and
        // bindPrimary turns its view into a nested ImageLayoutBinding.
        View imageCodeView = rootView.findViewById(id);
        if (imageCodeView != null) {
            ImageLayoutBinding imageCode = ImageLayoutBinding.bindPrimary(imageCodeView);
            id = R.id.layout_banner;
            // ViewBindings.findChildViewById searches only the root's descendants, not the root,
            // and returns null if the root is not a ViewGroup.
            BannerNativeContainerLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
            if (layoutBanner != null) {
                id = R.id.layout_banner_native;
                BannerNativeContainerLayout layoutBannerNative = ViewBindings.findChildViewById(rootView, id);
                if (layoutBannerNative != null) {
                    id = R.id.layout_copy;
                    LinearLayoutCompat layoutCopy = ViewBindings.findChildViewById(rootView, id);
                    if (layoutCopy != null) {
                        id = R.id.layout_share;
                        LinearLayoutCompat layoutShare = ViewBindings.findChildViewById(rootView, id);
                        if (layoutShare != null) {
                            id = R.id.lnViewAdd;
                            LinearLayoutCompat lnViewAdd = ViewBindings.findChildViewById(rootView, id);
                            if (lnViewAdd != null) {
                                id = R.id.toolbar;
                                ToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
                                if (toolbar != null) {
                                    // Reached only when all seven lookups succeeded; the root cast
                                    // can still throw if the layout's root is not a
                                    // RelativeLayout.
                                    return new FragmentResultScanBottomBinding((RelativeLayout) rootView, imageCode, layoutBanner, layoutBannerNative, layoutCopy, layoutShare, lnViewAdd, toolbar);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; the exception names the ID left in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
