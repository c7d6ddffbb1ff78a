/*
 * Holds a LinearLayoutCompat root and one AppCompatTextView label given to the constructor;
 * getRoot returns the root rather than the label.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class LinearLabelBinding implements androidx.viewbinding.ViewBinding {
    public final AppCompatTextView label;
    public final LinearLayoutCompat rootView;

    public LinearLabelBinding(LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView) {
        this.rootView = linearLayoutCompat;
        this.label = appCompatTextView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
