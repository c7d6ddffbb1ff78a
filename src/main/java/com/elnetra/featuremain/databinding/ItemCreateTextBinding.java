/*
 * Gives a typed, final reference to the single text field of the item_create_text layout. inflate
 * builds the layout and passes its root to bind, which throws NullPointerException naming edText
 * if that field cannot be found.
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

public final class ItemCreateTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final TextInputEditText edText;

    private ItemCreateTextBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextInputEditText edText) {
        this.rootView = rootView;
        this.edText = edText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreateTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; attaching is done below and requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_create_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreateTextBinding bind(@NonNull View rootView) {
        int id = 0;
        id = R.id.edText;
        TextInputEditText edText = ViewBindings.findChildViewById(rootView, id);
        // findChildViewById searches below rootView, so a root that itself carries the edText ID
        // is not matched.
        if (edText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Throws ClassCastException if rootView is not a LinearLayoutCompat.
        return new ItemCreateTextBinding((LinearLayoutCompat) rootView, edText);
    }
}
