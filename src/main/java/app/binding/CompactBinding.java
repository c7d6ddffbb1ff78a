/*
 * Holds a LinearLayoutCompat root with two AppCompatTextView children supplied by the caller, plus
 * a variant number fixed at construction.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public final class CompactBinding implements androidx.viewbinding.ViewBinding {
    public final AppCompatTextView firstText;
    public final int variant;
    public final AppCompatTextView secondText;
    public final LinearLayoutCompat rootView2;

    public CompactBinding(LinearLayoutCompat linearLayoutCompat, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, int variant) {
        this.variant = variant;
        this.rootView2 = linearLayoutCompat;
        this.firstText = appCompatTextView;
        this.secondText = appCompatTextView2;
    }

    @Override
    public View getRoot() {
        // Both branches return rootView2, so the variant has no effect on which view is returned.
        switch (variant) {
            case 0: return this.rootView2;
            default: return this.rootView2;
        }
    }
}
