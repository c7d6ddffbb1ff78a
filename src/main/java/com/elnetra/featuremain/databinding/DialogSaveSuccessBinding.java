/*
 * Inflates dialog_save_success and binds the close text, stored as btnClose from the btn_close id.
 * The one-argument inflate builds it with no parent.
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

public final class DialogSaveSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView btnClose;

    private DialogSaveSuccessBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnClose) {
        this.rootView = rootView;
        this.btnClose = btnClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSaveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot derive layout params for the root from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSaveSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Adding the view after inflation, rather than letting the inflater attach it, keeps
        // bind's argument the layout root. Passing attachToParent as true requires a parent.
        View root = inflater.inflate(R.layout.dialog_save_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSaveSuccessBinding bind(@NonNull View rootView) {
        int id = R.id.btn_close;
        // The search covers only the root's children.
        AppCompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
        if (btnClose != null) {
            return new DialogSaveSuccessBinding((LinearLayout) rootView, btnClose);
        }
        // There is only one lookup, so the message always names btn_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
