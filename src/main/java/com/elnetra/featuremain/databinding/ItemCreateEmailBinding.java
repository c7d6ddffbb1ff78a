/*
 * Exposes typed, final references to the four views of the item_create_email layout under a
 * LinearLayoutCompat root. inflate builds the layout and hands its root to bind. bind checks each
 * view in turn and throws on the first one missing, so a constructed object always holds all four.
 */
package com.elnetra.featuremain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnetra.featuremain.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ItemCreateEmailBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final TextInputEditText edContent;
    @NonNull
    public final TextInputEditText edEmail;
    @NonNull
    public final TextInputEditText edSubject;
    @NonNull
    public final AppCompatTextView tvEmailError;

    private ItemCreateEmailBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextInputEditText edContent, @NonNull TextInputEditText edEmail, @NonNull TextInputEditText edSubject, @NonNull AppCompatTextView tvEmailError) {
        this.rootView = rootView;
        this.edContent = edContent;
        this.edEmail = edEmail;
        this.edSubject = edSubject;
        this.tvEmailError = tvEmailError;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreateEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so parent serves only to produce layout parameters
        // for the root; attaching happens below.
        View root = inflater.inflate(R.layout.item_create_email, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreateEmailBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the throw can name exactly the view that was not found.
        int id = 0;
        id = R.id.edContent;
        TextInputEditText edContent = ViewBindings.findChildViewById(rootView, id);
        if (edContent == null) {
            // Each check throws straight away, so views after a missing one are never looked up;
            // if edContent and edEmail were both missing, only edContent is reported.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.edEmail;
        TextInputEditText edEmail = ViewBindings.findChildViewById(rootView, id);
        if (edEmail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.edSubject;
        TextInputEditText edSubject = ViewBindings.findChildViewById(rootView, id);
        if (edSubject == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tv_email_error;
        AppCompatTextView tvEmailError = ViewBindings.findChildViewById(rootView, id);
        if (tvEmailError == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast fails with ClassCastException if the root passed in is not a
        // LinearLayoutCompat.
        return new ItemCreateEmailBinding((LinearLayoutCompat) rootView, edContent, edEmail, edSubject, tvEmailError);
    }
}
