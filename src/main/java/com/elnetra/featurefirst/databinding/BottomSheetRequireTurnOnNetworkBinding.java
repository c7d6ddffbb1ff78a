/*
 * Wraps an existing view tree whose LinearLayout root holds two text views, tvCancel and
 * tv_reconnect. The class has no inflate method, so calling bind on a root that is already
 * inflated is the only way to get an instance. bind throws if either view is absent.
 */
package com.elnetra.featurefirst.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnetra.featurefirst.R;

public final class BottomSheetRequireTurnOnNetworkBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvCancel;
    @NonNull
    public final AppCompatTextView tvReconnect;

    private BottomSheetRequireTurnOnNetworkBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvCancel,
            @NonNull AppCompatTextView tvReconnect) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvReconnect = tvReconnect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetRequireTurnOnNetworkBinding bind(@NonNull View rootView) {
        int id = R.id.tvCancel;
        // ViewBindings.findChildViewById searches only below the root, so a root that itself
        // carries this id does not count as found.
        AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
        if (tvCancel != null) {
            id = R.id.tv_reconnect;
            AppCompatTextView tvReconnect = ViewBindings.findChildViewById(rootView, id);
            if (tvReconnect != null) {
                // The cast requires a LinearLayout root; reaching it means both text views were
                // found.
                return new BottomSheetRequireTurnOnNetworkBinding((LinearLayout) rootView, tvCancel, tvReconnect);
            }
        }
        // id is left on the lookup that failed, so the message names tvCancel or tv_reconnect
        // accordingly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
