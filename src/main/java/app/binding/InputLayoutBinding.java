/*
 * Gathers the views of a LinearLayoutCompat form: two TextInputEditText fields, a TextInputLayout
 * and an AppCompatTextView, passed into the constructor with a variant number.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InputLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final TextInputEditText decreaseInput;
    public final AppCompatTextView helperText;
    public final TextInputEditText increaseInput;
    public final TextInputLayout inputLayout;
    public final int variant;
    public final LinearLayoutCompat rootView2;

    public InputLayoutBinding(LinearLayoutCompat linearLayoutCompat, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputLayout textInputLayout, AppCompatTextView appCompatTextView, int variant) {
        this.variant = variant;
        this.rootView2 = linearLayoutCompat;
        // Argument order matters: the first edit field becomes increaseInput and the second
        // decreaseInput, and the two share a type, so swapped arguments still compile.
        this.increaseInput = textInputEditText;
        this.decreaseInput = textInputEditText2;
        this.inputLayout = textInputLayout;
        this.helperText = appCompatTextView;
    }

    @Override
    public View getRoot() {
        // Every variant, whatever its value, returns rootView2, so the variant does not affect the
        // root.
        switch (variant) {
            case 0: return this.rootView2;
            case 1: return this.rootView2;
            default: return this.rootView2;
        }
    }
}
