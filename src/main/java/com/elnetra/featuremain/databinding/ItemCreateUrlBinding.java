/*
 * Provides a typed, final reference to the edUrl text field of the item_create_url layout. inflate
 * builds the layout and hands the root to bind. bind throws NullPointerException naming edUrl when
 * that field is absent, so a constructed object always holds it.
 */
package com.elnetra.featuremain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnetra.featuremain.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ItemCreateUrlBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final TextInputEditText edUrl;

    private ItemCreateUrlBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextInputEditText edUrl) {
        this.rootView = rootView;
        this.edUrl = edUrl;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreateUrlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false means parent only shapes the root's layout parameters; the addView
        // below attaches and needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_create_url, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreateUrlBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.edUrl;
        TextInputEditText edUrl = ViewBindings.findChildViewById(rootView, id);
        // The message gives the ID in package:type/name form via getResourceName.
        if (edUrl == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast throws ClassCastException if rootView is not a LinearLayoutCompat.
        return new ItemCreateUrlBinding((LinearLayoutCompat) rootView, edUrl);
    }
}
