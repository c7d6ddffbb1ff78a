/*
 * Holds typed, final references to the four views of the item_create_sms layout: two text fields,
 * a TextInputLayout and an error text view. inflate builds the layout and passes the root to bind.
 * bind looks each view up in order and throws NullPointerException for the first one absent, so a
 * constructed object has all four.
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
import com.google.android.material.textfield.TextInputLayout;

public final class ItemCreateSmsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final TextInputEditText edContent;
    @NonNull
    public final TextInputEditText edPhoneNumber;
    @NonNull
    public final TextInputLayout layoutPhone;
    @NonNull
    public final AppCompatTextView tvPhoneError;

    private ItemCreateSmsBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextInputEditText edContent, @NonNull TextInputEditText edPhoneNumber, @NonNull TextInputLayout layoutPhone, @NonNull AppCompatTextView tvPhoneError) {
        this.rootView = rootView;
        this.edContent = edContent;
        this.edPhoneNumber = edPhoneNumber;
        this.layoutPhone = layoutPhone;
        this.tvPhoneError = tvPhoneError;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreateSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater only reads layout parameters from parent; the root
        // is attached below when requested.
        View root = inflater.inflate(R.layout.item_create_sms, parent, false);
        if (attachToParent) {
            // Fails with NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreateSmsBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the message, resolved through getResourceName,
        // names the view that was not found.
        int id = 0;
        id = R.id.edContent;
        TextInputEditText edContent = ViewBindings.findChildViewById(rootView, id);
        if (edContent == null) {
            // Later views are not checked after a failure, so only the first missing one, here
            // edContent, is reported.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.edPhoneNumber;
        TextInputEditText edPhoneNumber = ViewBindings.findChildViewById(rootView, id);
        if (edPhoneNumber == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.layoutPhone;
        TextInputLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
        if (layoutPhone == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // This ID, tv_phone_error, uses underscores, unlike the camel-case IDs before it.
        id = R.id.tv_phone_error;
        AppCompatTextView tvPhoneError = ViewBindings.findChildViewById(rootView, id);
        if (tvPhoneError == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast throws ClassCastException if rootView is not a LinearLayoutCompat.
        return new ItemCreateSmsBinding((LinearLayoutCompat) rootView, edContent, edPhoneNumber, layoutPhone, tvPhoneError);
    }
}
