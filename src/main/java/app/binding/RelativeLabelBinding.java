/*
 * Holds a RelativeLayout root and a single AppCompatTextView label, both set once in the
 * constructor; getRoot returns the RelativeLayout.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class RelativeLabelBinding implements androidx.viewbinding.ViewBinding {
    public final AppCompatTextView label;
    public final RelativeLayout rootView;

    public RelativeLabelBinding(RelativeLayout relativeLayout, AppCompatTextView appCompatTextView) {
        this.rootView = relativeLayout;
        this.label = appCompatTextView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
