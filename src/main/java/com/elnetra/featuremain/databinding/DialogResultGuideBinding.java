/*
 * Binds a view whose root is a LinearLayoutCompat and whose only required child is the allow text.
 * There is only bind, so the caller inflates the view first.
 */
package com.elnetra.featuremain.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetra.featuremain.R;

public final class DialogResultGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final AppCompatTextView tvAllow;

    private DialogResultGuideBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tvAllow) {
        this.rootView = rootView;
        this.tvAllow = tvAllow;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogResultGuideBinding bind(@NonNull View rootView) {
        int id = R.id.tvAllow;
        // If tvAllow is absent, or the root is not a ViewGroup, the code below throws a
        // NullPointerException naming tvAllow.
        AppCompatTextView tvAllow = ViewBindings.findChildViewById(rootView, id);
        if (tvAllow != null) {
            // The cast is to LinearLayoutCompat, not LinearLayout.
            return new DialogResultGuideBinding((LinearLayoutCompat) rootView, tvAllow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
