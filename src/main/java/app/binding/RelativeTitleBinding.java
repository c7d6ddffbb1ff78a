/*
 * Keeps a RelativeLayout root and one AppCompatTextView title, both set once in the constructor;
 * getRoot gives back the RelativeLayout.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

public final class RelativeTitleBinding implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout rootView;
    public final AppCompatTextView title;

    public RelativeTitleBinding(RelativeLayout relativeLayout, AppCompatTextView appCompatTextView) {
        this.rootView = relativeLayout;
        this.title = appCompatTextView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
