/*
 * Pairs a LinearLayoutCompat root with one TextInputEditText, both given to the constructor
 * together with a variant number.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;

public final class EditLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final int variant;
    public final TextInputEditText inputField;
    public final LinearLayoutCompat rootView2;

    public EditLayoutBinding(LinearLayoutCompat linearLayoutCompat, TextInputEditText textInputEditText, int variant) {
        this.variant = variant;
        this.rootView2 = linearLayoutCompat;
        this.inputField = textInputEditText;
    }

    @Override
    public View getRoot() {
        // The variant is checked, but every branch returns rootView2, so any value, including a
        // negative one, gives the same root.
        switch (variant) {
            case 0: return this.rootView2;
            case 1: return this.rootView2;
            default: return this.rootView2;
        }
    }
}
