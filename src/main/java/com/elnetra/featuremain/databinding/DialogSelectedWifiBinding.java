/*
 * Inflates dialog_selected_wifi and binds its close icon and wifi list. It has only the
 * three-argument inflate, so callers choose the parent explicitly; bind checks imgClose first and
 * then rcvWifi.
 */
package com.elnetra.featuremain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnetra.featuremain.R;

public final class DialogSelectedWifiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView imgClose;
    @NonNull
    public final RecyclerView rcvWifi;

    private DialogSelectedWifiBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgClose,
            @NonNull RecyclerView rcvWifi) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.rcvWifi = rcvWifi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectedWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent serves only for layout params here. The addView that follows attaches the
        // root when asked, and with a null parent and attachToParent set to true it throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_selected_wifi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectedWifiBinding bind(@NonNull View rootView) {
        int id = R.id.imgClose;
        AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
        if (imgClose != null) {
            id = R.id.rcvWifi;
            // rcvWifi is looked up only after imgClose is found, so an absent close icon is
            // reported even if the list is also absent.
            RecyclerView rcvWifi = ViewBindings.findChildViewById(rootView, id);
            if (rcvWifi != null) {
                // The root must be a LinearLayout; any other root fails the cast with
                // ClassCastException.
                return new DialogSelectedWifiBinding((LinearLayout) rootView, imgClose, rcvWifi);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
