/*
 * Holds the activity_main layout, whose root view is itself the FrameLayout exposed as
 * mainFeatureContainer. Both inflate overloads pass the new view to bind, which wraps it without
 * looking up any child.
 */
package com.elnetra.featuremain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.elnetra.featuremain.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout mainFeatureContainer;

    private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mainFeatureContainer) {
        this.rootView = rootView;
        this.mainFeatureContainer = mainFeatureContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached so that bind always gets the layout root. The parent
        // still supplies layout params, and addView then attaches the root when asked, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // There is no lookup here: both fields point to the same root, so a root that is not a
        // FrameLayout throws ClassCastException.
        FrameLayout mainFeatureContainer = (FrameLayout) rootView;
        return new ActivityMainBinding((FrameLayout) rootView, mainFeatureContainer);
    }
}
