/*
 * Holds typed, final references to seven views of the item_create_event layout: a checkbox, four
 * text fields and two TextInputLayout containers. inflate builds the layout and passes the root to
 * bind. bind looks up each view in declaration order and throws NullPointerException for the first
 * one absent, so a returned object never has a missing view.
 */
package com.elnetra.featuremain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnetra.featuremain.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemCreateEventBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final AppCompatCheckBox cbSelectAll;
    @NonNull
    public final TextInputEditText edDes;
    @NonNull
    public final TextInputEditText edEndDate;
    @NonNull
    public final TextInputEditText edStartDate;
    @NonNull
    public final TextInputEditText edTitle;
    @NonNull
    public final TextInputLayout layoutEndDate;
    @NonNull
    public final TextInputLayout layoutStartDate;

    private ItemCreateEventBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatCheckBox cbSelectAll, @NonNull TextInputEditText edDes, @NonNull TextInputEditText edEndDate, @NonNull TextInputEditText edStartDate, @NonNull TextInputEditText edTitle, @NonNull TextInputLayout layoutEndDate, @NonNull TextInputLayout layoutStartDate) {
        this.rootView = rootView;
        this.cbSelectAll = cbSelectAll;
        this.edDes = edDes;
        this.edEndDate = edEndDate;
        this.edStartDate = edStartDate;
        this.edTitle = edTitle;
        this.layoutEndDate = layoutEndDate;
        this.layoutStartDate = layoutStartDate;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreateEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater only derives layout parameters from parent; the root is
        // added below when attachToParent is set.
        View root = inflater.inflate(R.layout.item_create_event, parent, false);
        if (attachToParent) {
            // parent is @Nullable but is used here without a check, so callers asking to attach
            // must pass one.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreateEventBinding bind(@NonNull View rootView) {
        // The initial 0 is overwritten before any use; id always holds the ID of the lookup in
        // progress, which the error message resolves.
        int id = 0;
        id = R.id.cbSelectAll;
        AppCompatCheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
        if (cbSelectAll == null) {
            // getResourceName renders the ID as package:type/name, so a missing checkbox is
            // reported with a name ending in id/cbSelectAll.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.edDes;
        TextInputEditText edDes = ViewBindings.findChildViewById(rootView, id);
        if (edDes == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.edEndDate;
        TextInputEditText edEndDate = ViewBindings.findChildViewById(rootView, id);
        if (edEndDate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.edStartDate;
        TextInputEditText edStartDate = ViewBindings.findChildViewById(rootView, id);
        if (edStartDate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.edTitle;
        TextInputEditText edTitle = ViewBindings.findChildViewById(rootView, id);
        if (edTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The text input layouts are looked up after all four text fields, so a layout missing
        // together with a text field is never the one reported.
        id = R.id.layoutEndDate;
        TextInputLayout layoutEndDate = ViewBindings.findChildViewById(rootView, id);
        if (layoutEndDate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.layoutStartDate;
        TextInputLayout layoutStartDate = ViewBindings.findChildViewById(rootView, id);
        if (layoutStartDate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Reached only when all seven lookups succeeded; the cast throws ClassCastException for a
        // root that is not a LinearLayoutCompat.
        return new ItemCreateEventBinding((LinearLayoutCompat) rootView, cbSelectAll, edDes, edEndDate, edStartDate, edTitle, layoutEndDate, layoutStartDate);
    }
}
