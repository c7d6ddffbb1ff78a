/*
 * Binds the fragment_image_scan layout: a LinearLayout root with a toolbar and a text view under
 * R.id.tvOpenGallery. Both inflate overloads end in bind, which finds the two children in order
 * and throws NullPointerException with the first missing id's resource name.
 */
package com.elnetra.featuremain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnetra.base.customviews.ToolbarLayout;
import com.elnetra.featuremain.R;

public final class FragmentImageScanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ToolbarLayout layoutToolbar;
    @NonNull
    public final AppCompatTextView tvOpenGallery;

    private FragmentImageScanBinding(@NonNull LinearLayout rootView, @NonNull ToolbarLayout layoutToolbar, @NonNull AppCompatTextView tvOpenGallery) {
        this.rootView = rootView;
        this.layoutToolbar = layoutToolbar;
        this.tvOpenGallery = tvOpenGallery;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentImageScanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentImageScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; addView does when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_image_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentImageScanBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so on failure getResourceName below reports the absent
        // view. For example, it reports R.id.tvOpenGallery when only the toolbar exists.
        id = R.id.layoutToolbar;
        ToolbarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
        if (layoutToolbar != null) {
            id = R.id.tvOpenGallery;
            AppCompatTextView tvOpenGallery = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenGallery != null) {
                // The root is cast to LinearLayout; a root of another type throws
                // ClassCastException.
                return new FragmentImageScanBinding((LinearLayout) rootView, layoutToolbar, tvOpenGallery);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
