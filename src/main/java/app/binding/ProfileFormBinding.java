/*
 * Binds a LinearLayoutCompat form in two shapes: one with text views, a button and two plain
 * views, and one built from three edit fields, two TextInputLayouts and a text view. Fields are
 * typed broadly, as View or TextView, so both shapes fit the same fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ProfileFormBinding implements androidx.viewbinding.ViewBinding {
    public final int variant;
    public final View emailLayout;
    public final TextView emailText;
    public final View nameLayout;
    public final AppCompatTextView nameText;
    public final TextInputEditText passwordInput;
    public final TextView submitButton;
    public final LinearLayoutCompat rootView2;

    public ProfileFormBinding(LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, TextInputEditText textInputEditText, AppCompatButton appCompatButton, View view, View view2, int variant) {
        // The variant comes from the caller here; the other constructor fixes it at 2, but getRoot
        // returns rootView2 for every value.
        this.variant = variant;
        this.rootView2 = linearLayoutCompat;
        this.nameText = appCompatTextView;
        this.emailText = appCompatTextView2;
        this.passwordInput = textInputEditText;
        this.submitButton = appCompatButton;
        this.nameLayout = view;
        this.emailLayout = view2;
    }

    public ProfileFormBinding(LinearLayoutCompat linearLayoutCompat, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, AppCompatTextView appCompatTextView) {
        this.variant = 2;
        this.rootView2 = linearLayoutCompat;
        // Here the three edit fields fill passwordInput, emailText and submitButton in that order,
        // so in this shape submitButton holds an edit field, not a button.
        this.passwordInput = textInputEditText;
        this.emailText = textInputEditText2;
        this.submitButton = textInputEditText3;
        // The two TextInputLayouts take the places that the other constructor gives to plain
        // views.
        this.nameLayout = textInputLayout;
        this.emailLayout = textInputLayout2;
        this.nameText = appCompatTextView;
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0: return this.rootView2;
            case 1: return this.rootView2;
            default: return this.rootView2;
        }
    }

}
