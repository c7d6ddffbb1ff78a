/*
 * Gives typed, non-null references to the views of the activity_intro layout. Both inflate
 * overloads create the layout and pass its root to bind, which can also wrap a root that is
 * already inflated. bind looks up five required children by id and only then calls the private
 * constructor. The ConstraintLayout root is kept twice, once for getRoot and once as the public
 * rootIntro field. If any required view is absent, no binding is built and an exception names that
 * id.
 */
package com.elnetra.featurefirst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.elnetra.base.customviews.dotsindicator.DotsIndicator;
import com.elnetra.featurefirst.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityIntroBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final DotsIndicator dotsIndicator;
    @NonNull
    public final MaterialButton ivStepFinish;
    @NonNull
    public final MaterialTextView ivStepFinishStep3;
    @NonNull
    public final BannerNativeContainerLayout layoutBannerNative;
    /**
     * Same object as rootView, because bind passes the root for both parameters.
     */
    @NonNull
    public final ConstraintLayout rootIntro;
    @NonNull
    public final ViewPager2 viewPager;

    private ActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull DotsIndicator dotsIndicator, @NonNull MaterialButton ivStepFinish, @NonNull MaterialTextView ivStepFinishStep3, @NonNull BannerNativeContainerLayout layoutBannerNative, @NonNull ConstraintLayout rootIntro, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.dotsIndicator = dotsIndicator;
        this.ivStepFinish = ivStepFinish;
        this.ivStepFinishStep3 = ivStepFinishStep3;
        this.layoutBannerNative = layoutBannerNative;
        this.rootIntro = rootIntro;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only so the inflater can build layout params for the root. The false
        // flag keeps it detached; attaching happens in the addView below.
        View root = inflater.inflate(R.layout.activity_intro, parent, false);
        // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntroBinding bind(@NonNull View rootView) {
        // id always holds the id last searched, so when a lookup returns null the code after the
        // nested checks reports that exact view.
        int id = R.id.dots_indicator;
        DotsIndicator dotsIndicator = rootView.findViewById(id);
        if (dotsIndicator != null) {
            id = R.id.iv_step_finish;
            MaterialButton ivStepFinish = rootView.findViewById(id);
            if (ivStepFinish != null) {
                id = R.id.iv_step_finish_step3;
                MaterialTextView ivStepFinishStep3 = rootView.findViewById(id);
                if (ivStepFinishStep3 != null) {
                    id = R.id.layout_banner_native;
                    BannerNativeContainerLayout layoutBannerNative = rootView.findViewById(id);
                    if (layoutBannerNative != null) {
                        id = R.id.view_pager;
                        ViewPager2 viewPager = rootView.findViewById(id);
                        if (viewPager != null) {
                            // The casts require the root to be a ConstraintLayout; any other root
                            // type fails here with a ClassCastException instead of the
                            // missing-view error.
                            return new ActivityIntroBinding((ConstraintLayout) rootView, dotsIndicator, ivStepFinish, ivStepFinishStep3, layoutBannerNative, (ConstraintLayout) rootView, viewPager);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the int id into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
