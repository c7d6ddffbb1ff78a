/*
 * Binds a title item layout whose root view is itself the text view, so inflate builds the binding
 * with that one view in both fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.res2.LayoutRes;

public final class ItemTitleBinding implements androidx.viewbinding.ViewBinding {

    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;

    public ItemTitleBinding(AppCompatTextView titleItemCreate, AppCompatTextView tvTitleCreate) {
        this.primaryText = titleItemCreate;
        this.secondaryText = tvTitleCreate;
    }

    /**
     * Inflates the title item layout without attaching it to the parent.
     */
    public static ItemTitleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(LayoutRes.item_title_create_code, parent, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the layout's root is not an AppCompatTextView.
        AppCompatTextView textView = (AppCompatTextView) rootView;
        return new ItemTitleBinding(textView, textView);
    }

    @Override
    public View getRoot() {
        // After inflate this is the inflated root, since both fields point to it.
        return primaryText;
    }
}
