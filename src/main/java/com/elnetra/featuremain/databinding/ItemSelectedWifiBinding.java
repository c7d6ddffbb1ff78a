/*
 * Binds the item_selected_wifi layout, a LinearLayout root with one text view. inflate creates the
 * tree and passes it to bind. bind resolves the text view by id into a final field or throws, so a
 * returned binding always holds it.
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

public final class ItemSelectedWifiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvNameWifi;

    private ItemSelectedWifiBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvNameWifi) {
        this.rootView = rootView;
        this.tvNameWifi = tvNameWifi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectedWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. It receives the view in the next step, and
        // only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_selected_wifi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectedWifiBinding bind(@NonNull View rootView) {
        // There is only one child, so a plain if replaces the labelled block; a missing tvNameWifi
        // throws with its resource name.
        int id = R.id.tvNameWifi;
        AppCompatTextView tvNameWifi = ViewBindings.findChildViewById(rootView, id);
        if (tvNameWifi == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new ItemSelectedWifiBinding((LinearLayout) rootView, tvNameWifi);
    }
}
