/*
 * Wraps the activity_intro_v2 layout, whose root is a RelativeLayout, in an object holding its
 * pager, dots indicator, next label, close icon and indicator row. inflate creates the view tree
 * and delegates to bind. bind finds each child by id in a fixed order and stops at the first one
 * not found. It passes the root in twice, so the root is both getRoot's value and rootIntroV2.
 */
package com.elnetra.featurefirst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.elnetra.base.customviews.dotsindicator.DotsIndicator;
import com.elnetra.featurefirst.R;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityIntroV2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final DotsIndicator dotsIndicator;
    @NonNull
    public final AppCompatImageView ivCloseInNativeFull;
    @NonNull
    public final RelativeLayout layoutIndicator;
    /**
     * Alias of the private rootView; both point at the view passed to bind.
     */
    @NonNull
    public final RelativeLayout rootIntroV2;
    @NonNull
    public final MaterialTextView tvNext;
    @NonNull
    public final ViewPager2 viewPager;

    private ActivityIntroV2Binding(@NonNull RelativeLayout rootView, @NonNull DotsIndicator dotsIndicator, @NonNull AppCompatImageView ivCloseInNativeFull, @NonNull RelativeLayout layoutIndicator, @NonNull RelativeLayout rootIntroV2, @NonNull MaterialTextView tvNext, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.dotsIndicator = dotsIndicator;
        this.ivCloseInNativeFull = ivCloseInNativeFull;
        this.layoutIndicator = layoutIndicator;
        this.rootIntroV2 = rootIntroV2;
        this.tvNext = tvNext;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntroV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntroV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only. The false flag defers attaching to the explicit
        // addView below, which runs once and only on request.
        View root = inflater.inflate(R.layout.activity_intro_v2, parent, false);
        // A true flag with a null parent fails here, so a caller wanting attachment must supply
        // the container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntroV2Binding bind(@NonNull View rootView) {
        // Each step sets id before searching, so the error names the first view not found. For
        // example, if tv_next is absent, id is left as R.id.tv_next and view_pager is never
        // searched.
        int id = R.id.dots_indicator;
        DotsIndicator dotsIndicator = rootView.findViewById(id);
        if (dotsIndicator != null) {
            id = R.id.iv_close_in_native_full;
            AppCompatImageView ivCloseInNativeFull = rootView.findViewById(id);
            if (ivCloseInNativeFull != null) {
                id = R.id.layout_indicator;
                RelativeLayout layoutIndicator = rootView.findViewById(id);
                if (layoutIndicator != null) {
                    id = R.id.tv_next;
                    MaterialTextView tvNext = rootView.findViewById(id);
                    if (tvNext != null) {
                        id = R.id.view_pager;
                        ViewPager2 viewPager = rootView.findViewById(id);
                        if (viewPager != null) {
                            // Both casts need a RelativeLayout root; a root of another type throws
                            // ClassCastException here.
                            return new ActivityIntroV2Binding((RelativeLayout) rootView, dotsIndicator, ivCloseInNativeFull, layoutIndicator, (RelativeLayout) rootView, tvNext, viewPager);
                        }
                    }
                }
            }
        }
        // The NullPointerException carries the full resource name, so the crash message shows
        // which layout entry failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
