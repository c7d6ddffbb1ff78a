/*
 * Pairs a RelativeLayout root with one AppCompatTextView held in the text field; both are set once
 * in the constructor, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class RelativeSingleTextBinding implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout rootView;
    public final AppCompatTextView text;

    public RelativeSingleTextBinding(RelativeLayout relativeLayout, AppCompatTextView appCompatTextView) {
        this.rootView = relativeLayout;
        this.text = appCompatTextView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
