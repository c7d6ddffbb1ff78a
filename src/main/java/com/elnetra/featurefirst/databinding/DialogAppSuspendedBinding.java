/*
 * Wraps an existing view tree with a LinearLayout root and a single required text view,
 * bt_get_new_app. There is no inflate method: bind on a root that is already inflated is the only
 * entry point, and it throws if that view is absent.
 */
package com.elnetra.featurefirst.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnetra.featurefirst.R;

public final class DialogAppSuspendedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView btGetNewApp;

    private DialogAppSuspendedBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btGetNewApp) {
        this.rootView = rootView;
        this.btGetNewApp = btGetNewApp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAppSuspendedBinding bind(@NonNull View rootView) {
        int id = R.id.bt_get_new_app;
        // Searches the root's descendants but not the root itself.
        AppCompatTextView btGetNewApp = ViewBindings.findChildViewById(rootView, id);
        if (btGetNewApp != null) {
            // The cast needs a LinearLayout root; another type throws ClassCastException here.
            return new DialogAppSuspendedBinding((LinearLayout) rootView, btGetNewApp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
