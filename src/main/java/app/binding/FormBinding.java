/*
 * Holds a root layout, one extra view and three text views, built either from a linear form with
 * edit fields or from any root with a caller-chosen variant. getRoot casts the root by variant, so
 * each constructor's root type must fit the cast its variant selects.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;

public final class FormBinding implements androidx.viewbinding.ViewBinding {

    public final int variant;
    public final AppCompatTextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final ViewGroup rootView;
    public final View sqrCode;

    public FormBinding(LinearLayoutCompat linearLayoutCompat, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, AppCompatTextView appCompatTextView) {
        // Fixed at 0 so that getRoot casts the LinearLayoutCompat given here back to the same
        // type.
        this.variant = 0;
        this.rootView = linearLayoutCompat;
        this.sqrCode = textInputEditText;
        this.subtitleText = textInputEditText2;
        this.detailText = textInputEditText3;
        this.titleText = appCompatTextView;
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0: return (LinearLayoutCompat) this.rootView;
            case 1: return (LinearLayoutCompat) this.rootView;
            // Variants other than 0 and 1 need a RelativeLayout root; a root of any other type
            // makes this cast throw ClassCastException.
            default: return (RelativeLayout) this.rootView;
        }
    }

    public FormBinding(ViewGroup rootView, View sqrCode, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView detailText, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.sqrCode = sqrCode;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;

    }

}
