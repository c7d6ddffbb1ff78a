/*
 * Holds a RelativeLayout root and two AppCompatTextView children; the constructor stores its
 * second and third arguments as firstText and secondText in that order, and getRoot returns the
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class RelativeTextBinding implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout rootView;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;

    public RelativeTextBinding(RelativeLayout relativeLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootView = relativeLayout;
        this.firstText = appCompatTextView;
        this.secondText = appCompatTextView2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
