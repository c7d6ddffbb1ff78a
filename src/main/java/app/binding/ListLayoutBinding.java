/*
 * Holds a LinearLayout root with a RecyclerView and a MaterialTextView, all passed in by the
 * caller; getRoot returns the LinearLayout, so the list and title are reached through their
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public final class ListLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final MaterialTextView titleText;

    public ListLayoutBinding(LinearLayout linearLayout, RecyclerView recyclerView, MaterialTextView materialTextView) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView;
        this.titleText = materialTextView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
