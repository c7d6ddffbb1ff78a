/*
 * Binds the activity_reason_uninstall layout, exposing its two action buttons, its native banner
 * container and its toolbar under a LinearLayoutCompat root. inflate builds the tree and hands it
 * to bind. bind checks eleven ids in a fixed order and succeeds only if every one resolves. If any
 * id is absent, no binding is created and an exception names that id.
 */
package com.elnetra.featurefirst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.elnetra.base.customviews.ToolbarLayout;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.elnetra.featurefirst.R;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityReasonUninstallBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final MaterialTextView btnCancel;
    @NonNull
    public final MaterialTextView btnUninstall;
    @NonNull
    public final BannerNativeContainerLayout layoutBannerNative;
    @NonNull
    public final ToolbarLayout layoutToolbar;

    /**
     * Being public, the constructor lets a caller assemble a binding from views it already holds,
     * skipping every presence check done by bind.
     */
    public ActivityReasonUninstallBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialTextView btnCancel,
            @NonNull MaterialTextView btnUninstall, @NonNull BannerNativeContainerLayout layoutBannerNative,
            @NonNull ToolbarLayout layoutToolbar) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnUninstall = btnUninstall;
        this.layoutBannerNative = layoutBannerNative;
        this.layoutToolbar = layoutToolbar;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReasonUninstallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReasonUninstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, with the parent used only for layout params.
        View root = inflater.inflate(R.layout.activity_reason_uninstall, parent, false);
        // attachToParent true with a null parent fails on this call, so the two must be given
        // together.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The reason checkboxes, the question image, the reason and button rows and the title are only
     * checked for presence; the binding keeps the root, both buttons, the banner and the toolbar.
     */
    @NonNull
    public static ActivityReasonUninstallBinding bind(@NonNull View rootView) {
        // id tracks the view currently being looked up and feeds the error message if the chain
        // fails.
        int id = R.id.btnCancel;
        MaterialTextView btnCancel = rootView.findViewById(id);
        if (btnCancel != null) {
            id = R.id.btnUninstall;
            MaterialTextView btnUninstall = rootView.findViewById(id);
            // Each condition assigns id before its lookup, and && stops at the first null, so id
            // names the first absent view. For example, if cb_many_ads is missing, id ends as
            // R.id.cb_many_ads and cb_no_need is never looked up.
            if (btnUninstall != null
                    && rootView.findViewById(id = R.id.cb_difficult_use) != null
                    && rootView.findViewById(id = R.id.cb_many_ads) != null
                    && rootView.findViewById(id = R.id.cb_no_need) != null
                    && rootView.findViewById(id = R.id.ivQuestion) != null) {
                id = R.id.layout_banner_native;
                BannerNativeContainerLayout layoutBannerNative = rootView.findViewById(id);
                // layoutReason is checked after the banner lookup, so a layout lacking both
                // reports the banner id.
                if (layoutBannerNative != null
                        && rootView.findViewById(id = R.id.layoutReason) != null) {
                    id = R.id.layout_toolbar;
                    ToolbarLayout layoutToolbar = rootView.findViewById(id);
                    // Once the toolbar is found, ll_button_action and tvTitle must both exist
                    // before a binding is returned.
                    if (layoutToolbar != null
                            && rootView.findViewById(id = R.id.ll_button_action) != null
                            && rootView.findViewById(id = R.id.tvTitle) != null) {
                        // The cast requires a LinearLayoutCompat root; another root type throws
                        // ClassCastException rather than the missing-view error.
                        return new ActivityReasonUninstallBinding((LinearLayoutCompat) rootView, btnCancel,
                                btnUninstall, layoutBannerNative, layoutToolbar);
                    }
                }
            }
        }
        // Reached with id set to the first lookup that returned null; getResourceName turns it
        // into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
