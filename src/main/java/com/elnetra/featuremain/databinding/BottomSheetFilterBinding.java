/*
 * Binds the filter bottom sheet's list and apply button to fields. There is no inflate method, so
 * bind takes a view that is already inflated and whose root is a LinearLayout.
 */
package com.elnetra.featuremain.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.elnetra.featuremain.R;

public final class BottomSheetFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rcvFilter;
    @NonNull
    public final AppCompatTextView tvApply;

    private BottomSheetFilterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvFilter,
            @NonNull AppCompatTextView tvApply) {
        this.rootView = rootView;
        this.rcvFilter = rcvFilter;
        this.tvApply = tvApply;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetFilterBinding bind(@NonNull View rootView) {
        int id = R.id.rcvFilter;
        // View.findViewById also checks the root itself, unlike the child-only ViewBindings lookup
        // that the dialog bindings use.
        RecyclerView rcvFilter = rootView.findViewById(id);
        if (rcvFilter != null) {
            id = R.id.tvApply;
            AppCompatTextView tvApply = rootView.findViewById(id);
            if (tvApply != null) {
                return new BottomSheetFilterBinding((LinearLayout) rootView, rcvFilter, tvApply);
            }
        }
        // id still holds the lookup that failed, so the exception names the first view not found,
        // checking rcvFilter before tvApply.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
