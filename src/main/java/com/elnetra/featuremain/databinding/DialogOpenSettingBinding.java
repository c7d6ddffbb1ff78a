/*
 * Inflates dialog_open_setting and binds its cancel, message and open-setting texts. bind looks
 * them up in the order tvCancel, tvMsg, tvOpenSetting and stops at the first one not found.
 */
package com.elnetra.featuremain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnetra.featuremain.R;

public final class DialogOpenSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView tvCancel;
    @NonNull
    public final AppCompatTextView tvMsg;
    @NonNull
    public final AppCompatTextView tvOpenSetting;

    private DialogOpenSettingBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvCancel,
            @NonNull AppCompatTextView tvMsg, @NonNull AppCompatTextView tvOpenSetting) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvMsg = tvMsg;
        this.tvOpenSetting = tvOpenSetting;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOpenSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOpenSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params. Attaching, when asked, happens through
        // addView after inflating and needs the parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_open_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOpenSettingBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so it names the view being searched for when the
        // chain breaks.
        int id;
        id = R.id.tvCancel;
        AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
        if (tvCancel != null) {
            id = R.id.tvMsg;
            AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg != null) {
                id = R.id.tvOpenSetting;
                AppCompatTextView tvOpenSetting = ViewBindings.findChildViewById(rootView, id);
                if (tvOpenSetting != null) {
                    // This is reached only when all three children were found; the root must be a
                    // LinearLayout or the cast throws ClassCastException.
                    return new DialogOpenSettingBinding((LinearLayout) rootView, tvCancel, tvMsg, tvOpenSetting);
                }
            }
        }
        // getResourceName turns the id into a resource name for the message. If tvMsg is absent,
        // the message names tvMsg even when tvOpenSetting is absent too, because that lookup never
        // ran.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
