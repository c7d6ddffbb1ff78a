/*
 * Binds the third intro page layout, fragment_intro_v3_page_3, under a FrameLayout root. Unlike
 * the earlier pages, it exposes a start label, tv_start, in place of a next label, alongside the
 * dots indicator, image and title. inflate builds the tree and delegates to bind. bind finds the
 * four children in order and throws on the first absent id.
 */
package com.elnetra.featurefirst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.elnetra.base.customviews.dotsindicator.DotsIndicator;
import com.elnetra.featurefirst.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentIntroV3Page3Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final DotsIndicator dotsIndicator;
    @NonNull
    public final AppCompatImageView ivIntroduction;
    @NonNull
    public final MaterialTextView tvIntroductionTitle;
    @NonNull
    public final MaterialTextView tvStart;

    private FragmentIntroV3Page3Binding(@NonNull FrameLayout rootView, @NonNull DotsIndicator dotsIndicator, @NonNull AppCompatImageView ivIntroduction, @NonNull MaterialTextView tvIntroductionTitle, @NonNull MaterialTextView tvStart) {
        this.rootView = rootView;
        this.dotsIndicator = dotsIndicator;
        this.ivIntroduction = ivIntroduction;
        this.tvIntroductionTitle = tvIntroductionTitle;
        this.tvStart = tvStart;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIntroV3Page3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIntroV3Page3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes the root's layout params. Attaching is handled separately below,
        // so the view is never added twice.
        View root = inflater.inflate(R.layout.fragment_intro_v3_page_3, parent, false);
        // Supplying attachToParent true without a parent throws when addView is called.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIntroV3Page3Binding bind(@NonNull View rootView) {
        // id is updated before every lookup, so the failure message is exact. For example, a
        // layout without tv_start gets past the first three checks and reports R.id.tv_start.
        int id = R.id.dots_indicator;
        DotsIndicator dotsIndicator = rootView.findViewById(id);
        if (dotsIndicator != null) {
            id = R.id.iv_introduction;
            AppCompatImageView ivIntroduction = rootView.findViewById(id);
            if (ivIntroduction != null) {
                id = R.id.tv_introduction_title;
                MaterialTextView tvIntroductionTitle = rootView.findViewById(id);
                if (tvIntroductionTitle != null) {
                    id = R.id.tv_start;
                    MaterialTextView tvStart = rootView.findViewById(id);
                    if (tvStart != null) {
                        // The root must be a FrameLayout for this cast to succeed.
                        return new FragmentIntroV3Page3Binding((FrameLayout) rootView, dotsIndicator, ivIntroduction, tvIntroductionTitle, tvStart);
                    }
                }
            }
        }
        // id here is the one whose lookup returned null; getResourceName gives its readable name
        // for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
