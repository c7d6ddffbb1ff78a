/*
 * Binds the fragment_batch_scan layout: a LinearLayout root with a RecyclerView at R.id.rvCodes
 * and a toolbar. Both inflate overloads end in bind, which resolves the two children in order and
 * throws NullPointerException naming the first id it could not find.
 */
package com.elnetra.featuremain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnetra.base.customviews.ToolbarLayout;
import com.elnetra.featuremain.R;

public final class FragmentBatchScanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvCodes;
    @NonNull
    public final ToolbarLayout toolbar;

    private FragmentBatchScanBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCodes, @NonNull ToolbarLayout toolbar) {
        this.rootView = rootView;
        this.rvCodes = rvCodes;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBatchScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflater creates no layout params for the root, and the result
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBatchScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never passed to the inflater; addView does the attaching instead, so a
        // true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_batch_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBatchScanBinding bind(@NonNull View rootView) {
        int id;
        // If rvCodes is missing, id still holds R.id.rvCodes, so the message names it. The toolbar
        // is looked up only after rvCodes has been found.
        id = R.id.rvCodes;
        RecyclerView rvCodes = ViewBindings.findChildViewById(rootView, id);
        if (rvCodes != null) {
            id = R.id.toolbar;
            ToolbarLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                return new FragmentBatchScanBinding((LinearLayout) rootView, rvCodes, toolbar);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
