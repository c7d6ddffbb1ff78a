/*
 * Binds the fragment_history layout: a LinearLayout root with a banner/native container, a
 * toolbar, a tab layout, a delete text view and a ViewPager2. inflate builds the tree and passes
 * it to bind. bind looks up the five ids in turn and throws as soon as one is missing, so the
 * views after it are never searched. Each check throws on its own branch rather than through one
 * nested chain, but the message has the same form.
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
import androidx.viewpager2.widget.ViewPager2;
import com.elnetra.base.customviews.ToolbarLayout;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.elnetra.featuremain.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final BannerNativeContainerLayout layoutBannerNative;
    @NonNull
    public final ToolbarLayout layoutToolbar;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final AppCompatTextView tvDelete;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Public, so a binding can also be assembled directly from views without going through bind;
     * nothing here checks that the views belong to one tree.
     */
    public FragmentHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull BannerNativeContainerLayout layoutBannerNative,
            @NonNull ToolbarLayout layoutToolbar,
            @NonNull TabLayout tabLayout,
            @NonNull AppCompatTextView tvDelete,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.layoutBannerNative = layoutBannerNative;
        this.layoutToolbar = layoutToolbar;
        this.tabLayout = tabLayout;
        this.tvDelete = tvDelete;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates unattached. When attachToParent is true, parent must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHistoryBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.layout_banner_native;
        // View.findViewById also matches rootView itself if rootView carries this id, whereas
        // lookups through ViewBindings.findChildViewById search only descendants.
        BannerNativeContainerLayout layoutBannerNative = rootView.findViewById(id);
        // Throws at once for each missing view. For example, if tabLayout is missing, the banner
        // and toolbar were already found, id is R.id.tabLayout, and the message carries
        // tabLayout's resource name.
        if (layoutBannerNative == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.layoutToolbar;
        ToolbarLayout layoutToolbar = rootView.findViewById(id);
        if (layoutToolbar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.tabLayout;
        TabLayout tabLayout = rootView.findViewById(id);
        if (tabLayout == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.tvDelete;
        AppCompatTextView tvDelete = rootView.findViewById(id);
        if (tvDelete == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.viewPager;
        ViewPager2 viewPager = rootView.findViewById(id);
        if (viewPager == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Reached only when all five lookups returned non-null; the root is cast to LinearLayout.
        return new FragmentHistoryBinding((LinearLayout) rootView, layoutBannerNative, layoutToolbar, tabLayout, tvDelete, viewPager);
    }
}
