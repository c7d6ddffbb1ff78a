/*
 * Binds the activity_uninstall layout, keeping its ConstraintLayout root, the two choice buttons,
 * the note title, the toolbar and the native banner container. inflate builds the tree and bind
 * resolves the five children in declaration order. bind returns a binding only when all five are
 * found; otherwise it throws with the first absent id.
 */
package com.elnetra.featurefirst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elnetra.base.customviews.ToolbarLayout;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.elnetra.featurefirst.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityUninstallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton btnDontUninstall;
    @NonNull
    public final MaterialTextView btnStillUninstall;
    @NonNull
    public final BannerNativeContainerLayout layoutBannerNative;
    @NonNull
    public final ToolbarLayout layoutToolbar;
    @NonNull
    public final MaterialTextView tvTitleNote;

    /**
     * Public, so a binding can also be built directly from views a caller already holds, without
     * bind's lookups.
     */
    public ActivityUninstallBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnDontUninstall,
            @NonNull MaterialTextView btnStillUninstall, @NonNull BannerNativeContainerLayout layoutBannerNative,
            @NonNull ToolbarLayout layoutToolbar, @NonNull MaterialTextView tvTitleNote) {
        this.rootView = rootView;
        this.btnDontUninstall = btnDontUninstall;
        this.btnStillUninstall = btnStillUninstall;
        this.layoutBannerNative = layoutBannerNative;
        this.layoutToolbar = layoutToolbar;
        this.tvTitleNote = tvTitleNote;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUninstallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUninstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached; the parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_uninstall, parent, false);
        // When attachToParent is true, parent must not be null, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUninstallBinding bind(@NonNull View rootView) {
        int id = R.id.btnDontUninstall;
        // findViewById is generic, so this assignment inserts a cast. A view with this id but
        // another class fails with ClassCastException, not the missing-view error.
        MaterialButton btnDontUninstall = rootView.findViewById(id);
        if (btnDontUninstall != null) {
            id = R.id.btnStillUninstall;
            MaterialTextView btnStillUninstall = rootView.findViewById(id);
            if (btnStillUninstall != null) {
                // This layout's banner id is layoutBannerNative, while the intro layouts use
                // layout_banner_native, so ids here must follow this layout's own names.
                id = R.id.layoutBannerNative;
                BannerNativeContainerLayout layoutBannerNative = rootView.findViewById(id);
                if (layoutBannerNative != null) {
                    id = R.id.layout_toolbar;
                    ToolbarLayout layoutToolbar = rootView.findViewById(id);
                    if (layoutToolbar != null) {
                        id = R.id.tvTitleNote;
                        MaterialTextView tvTitleNote = rootView.findViewById(id);
                        if (tvTitleNote != null) {
                            // The root cast requires a ConstraintLayout; any other root type fails
                            // here.
                            return new ActivityUninstallBinding((ConstraintLayout) rootView, btnDontUninstall,
                                    btnStillUninstall, layoutBannerNative, layoutToolbar, tvTitleNote);
                        }
                    }
                }
            }
        }
        // Only a null lookup leads here, with id still set to the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
