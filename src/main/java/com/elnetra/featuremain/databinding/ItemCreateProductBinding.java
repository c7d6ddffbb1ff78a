/*
 * Exposes typed, final references to the three text fields of the item_create_product layout under
 * a LinearLayoutCompat root. inflate builds the layout and passes the root to bind. bind nests the
 * lookups for edProductCode, edProductName and edProductPrice and constructs the object only when
 * all three are found; any miss ends in a NullPointerException naming that view's ID.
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

public final class ItemCreateProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final TextInputEditText edProductCode;
    @NonNull
    public final TextInputEditText edProductName;
    @NonNull
    public final TextInputEditText edProductPrice;

    private ItemCreateProductBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextInputEditText edProductCode,
            @NonNull TextInputEditText edProductName, @NonNull TextInputEditText edProductPrice) {
        this.rootView = rootView;
        this.edProductCode = edProductCode;
        this.edProductName = edProductName;
        this.edProductPrice = edProductPrice;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreateProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; a given parent only supplies layout parameters, and the
        // addView below attaches when asked, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_create_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreateProductBinding bind(@NonNull View rootView) {
        // id is updated before every lookup; with edProductPrice absent, for example, the nest is
        // left with id equal to R.id.edProductPrice.
        int id = R.id.edProductCode;
        TextInputEditText edProductCode = ViewBindings.findChildViewById(rootView, id);
        if (edProductCode != null) {
            id = R.id.edProductName;
            TextInputEditText edProductName = ViewBindings.findChildViewById(rootView, id);
            if (edProductName != null) {
                id = R.id.edProductPrice;
                TextInputEditText edProductPrice = ViewBindings.findChildViewById(rootView, id);
                if (edProductPrice != null) {
                    // Throws ClassCastException when rootView is not a LinearLayoutCompat.
                    return new ItemCreateProductBinding((LinearLayoutCompat) rootView, edProductCode, edProductName, edProductPrice);
                }
            }
        }
        // getResourceName returns the failed ID in package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
