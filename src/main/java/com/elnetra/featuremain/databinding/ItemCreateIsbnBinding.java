/*
 * Provides typed, final references to the three text fields of the item_create_isbn layout.
 * inflate builds the layout and passes its root to bind. bind nests three lookups and constructs
 * the object only when all succeed; otherwise it throws a NullPointerException that names the ID
 * that failed.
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

public final class ItemCreateIsbnBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final TextInputEditText edIsbnCode;
    @NonNull
    public final TextInputEditText edIsbnName;
    @NonNull
    public final TextInputEditText edIsbnPrice;

    private ItemCreateIsbnBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextInputEditText edIsbnCode,
            @NonNull TextInputEditText edIsbnName, @NonNull TextInputEditText edIsbnPrice) {
        this.rootView = rootView;
        this.edIsbnCode = edIsbnCode;
        this.edIsbnName = edIsbnName;
        this.edIsbnPrice = edIsbnPrice;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreateIsbnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only shapes the root's layout parameters; attaching is done
        // separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_create_isbn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreateIsbnBinding bind(@NonNull View rootView) {
        // Each nested check reassigns id before its lookup, so on failure control falls out of the
        // nest with id naming that lookup. For example, edIsbnCode found but edIsbnName missing
        // leaves id at edIsbnName.
        int id = R.id.edIsbnCode;
        TextInputEditText edIsbnCode = ViewBindings.findChildViewById(rootView, id);
        if (edIsbnCode != null) {
            id = R.id.edIsbnName;
            TextInputEditText edIsbnName = ViewBindings.findChildViewById(rootView, id);
            if (edIsbnName != null) {
                id = R.id.edIsbnPrice;
                TextInputEditText edIsbnPrice = ViewBindings.findChildViewById(rootView, id);
                if (edIsbnPrice != null) {
                    // Throws ClassCastException if the root is not a LinearLayoutCompat.
                    return new ItemCreateIsbnBinding((LinearLayoutCompat) rootView, edIsbnCode, edIsbnName, edIsbnPrice);
                }
            }
        }
        // Reached by falling through any failed check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
