/*
 * Binds the fragment_create_location layout: a LinearLayout root with two edit texts, a
 * FrameLayout under R.id.map and a toolbar. The one-argument inflate delegates with no parent, and
 * every path ends in bind. bind accepts the tree only if all four children are present; otherwise
 * it throws with the first missing id's resource name.
 */
package com.elnetra.featuremain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnetra.base.customviews.ToolbarLayout;
import com.elnetra.featuremain.R;

public final class FragmentCreateLocationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatEditText edtLatLNG;
    @NonNull
    public final AppCompatEditText edtLongLNG;
    /**
     * A plain FrameLayout. This binding exposes only the container and holds no reference to
     * whatever is placed inside it.
     */
    @NonNull
    public final FrameLayout map;
    @NonNull
    public final ToolbarLayout toolbar;

    private FragmentCreateLocationBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText edtLatLNG,
            @NonNull AppCompatEditText edtLongLNG, @NonNull FrameLayout map, @NonNull ToolbarLayout toolbar) {
        this.rootView = rootView;
        this.edtLatLNG = edtLatLNG;
        this.edtLongLNG = edtLongLNG;
        this.map = map;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false); the result is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_create_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreateLocationBinding bind(@NonNull View rootView) {
        int id;
        // Checked in the order edtLatLNG, edtLongLNG, map, toolbar. For example, if only map is
        // missing, both edit texts are found, id becomes R.id.map, and the message names map's
        // resource.
        id = R.id.edtLatLNG;
        AppCompatEditText edtLatLNG = ViewBindings.findChildViewById(rootView, id);
        if (edtLatLNG != null) {
            id = R.id.edtLongLNG;
            AppCompatEditText edtLongLNG = ViewBindings.findChildViewById(rootView, id);
            if (edtLongLNG != null) {
                id = R.id.map;
                FrameLayout map = ViewBindings.findChildViewById(rootView, id);
                if (map != null) {
                    id = R.id.toolbar;
                    ToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        // All four children were found; the root is cast to LinearLayout.
                        return new FragmentCreateLocationBinding((LinearLayout) rootView, edtLatLNG, edtLongLNG, map,
                                toolbar);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
