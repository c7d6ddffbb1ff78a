/*
 * Keeps references to a LinearLayoutCompat root, two TextInputEditText fields and a separator
 * view, all passed to the constructor; getRoot hands back the root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;

public final class DualInputBinding implements androidx.viewbinding.ViewBinding {
    public final TextInputEditText decreaseInput;
    public final TextInputEditText increaseInput;
    public final View separator;
    public final int variant;
    public final LinearLayoutCompat rootView2;

    public DualInputBinding(LinearLayoutCompat linearLayoutCompat, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, View view, int variant) {
        this.variant = variant;
        this.rootView2 = linearLayoutCompat;
        // The first edit field argument is stored as increaseInput and the second as
        // decreaseInput, so argument order decides which is which.
        this.increaseInput = textInputEditText;
        this.decreaseInput = textInputEditText2;
        this.separator = view;
    }

    @Override
    public View getRoot() {
        // Cases 0, 1 and every other variant all return rootView2.
        switch (variant) {
            case 0: return this.rootView2;
            case 1: return this.rootView2;
            default: return this.rootView2;
        }
    }
}
