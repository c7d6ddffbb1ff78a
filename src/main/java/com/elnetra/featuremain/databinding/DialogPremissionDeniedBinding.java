/*
 * Inflates dialog_premission_denied and binds its allow and cancel texts. Any inflate path ends in
 * bind, which throws as soon as either text is not found.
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
import com.elnetra.featuremain.R;

public final class DialogPremissionDeniedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvAllow;
    @NonNull
    public final AppCompatTextView tvCancel;

    private DialogPremissionDeniedBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvAllow, @NonNull AppCompatTextView tvCancel) {
        this.rootView = rootView;
        this.tvAllow = tvAllow;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPremissionDeniedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPremissionDeniedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is built unattached and added afterwards if attachToParent is true, so the
        // returned binding's root is the inflated layout in both cases.
        View root = inflater.inflate(R.layout.dialog_premission_denied, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPremissionDeniedBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.tvAllow;
        // Only the root's descendants are searched, not the root itself. A root that is not a
        // ViewGroup finds nothing and fails here.
        AppCompatTextView tvAllow = ViewBindings.findChildViewById(rootView, id);
        if (tvAllow != null) {
            id = R.id.tvCancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel != null) {
                // Both views exist at this point; the remaining requirement on the root is the
                // LinearLayout cast.
                return new DialogPremissionDeniedBinding((LinearLayout) rootView, tvAllow, tvCancel);
            }
        }
        // The message names tvAllow if tvAllow is absent, and otherwise tvCancel, because id
        // follows the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
