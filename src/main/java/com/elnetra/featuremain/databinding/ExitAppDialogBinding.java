/*
 * Binds the exit_app_dialog layout to typed references: a LinearLayout root holding a
 * banner/native container and two text views, tvCancel and tvExit. inflate builds the view tree
 * and passes it to bind, which looks up each required child by id and throws NullPointerException
 * naming the first id it cannot find.
 */
package com.elnetra.featuremain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.elnetra.featuremain.R;

public final class ExitAppDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final BannerNativeContainerLayout layoutBannerNative;
    @NonNull
    public final AppCompatTextView tvCancel;
    @NonNull
    public final AppCompatTextView tvExit;

    /**
     * Private, so instances come only from bind, after all three children have been found.
     */
    private ExitAppDialogBinding(@NonNull LinearLayout rootView, @NonNull BannerNativeContainerLayout layoutBannerNative,
            @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvExit) {
        this.rootView = rootView;
        this.layoutBannerNative = layoutBannerNative;
        this.tvCancel = tvCancel;
        this.tvExit = tvExit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExitAppDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout params. When
        // attachToParent is true, addView does the attaching next, and then parent must be
        // non-null.
        View root = inflater.inflate(R.layout.exit_app_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExitAppDialogBinding bind(@NonNull View rootView) {
        // id always holds the id being tried, so after a failed lookup it names the missing view.
        // Children are checked in the order banner, cancel, exit, and only the first absent one is
        // reported.
        int id = R.id.layout_banner_native;
        BannerNativeContainerLayout layoutBannerNative = ViewBindings.findChildViewById(rootView, id);
        if (layoutBannerNative != null) {
            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel != null) {
                id = R.id.tv_exit;
                AppCompatTextView tvExit = ViewBindings.findChildViewById(rootView, id);
                if (tvExit != null) {
                    // The root is cast to LinearLayout, matching getRoot's return type; a root of
                    // another type throws ClassCastException.
                    return new ExitAppDialogBinding((LinearLayout) rootView, layoutBannerNative, tvCancel, tvExit);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
