/*
 * Binds one group row of the second language list. The row has a title bar with a flag, the
 * group's name and an expand arrow, plus a container that the adapter fills with variant rows.
 * There is only the three-argument inflate, so callers always choose the parent and whether to
 * attach. inflate passes the root to bind, which resolves five views by ID or throws, naming the
 * first one that is missing.
 */
package com.elnetra.featurefirst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.elnetra.featurefirst.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemLanguageGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ShapeableImageView ivFlagGroup;
    @NonNull
    public final AppCompatImageView ivExpand;
    /**
     * LanguageV2GroupAdapter adds and removes this view's children on each bind, so its contents
     * follow the row's expanded state.
     */
    @NonNull
    public final LinearLayout layoutContainer;
    /**
     * In LanguageV2GroupAdapter this view carries the expand and collapse click, separate from the
     * variant rows below it.
     */
    @NonNull
    public final LinearLayout layoutTitle;
    @NonNull
    public final MaterialTextView tvPrimary;

    private ItemLanguageGroupBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView ivFlagGroup,
            @NonNull AppCompatImageView ivExpand, @NonNull LinearLayout layoutContainer,
            @NonNull LinearLayout layoutTitle, @NonNull MaterialTextView tvPrimary) {
        this.rootView = rootView;
        this.ivFlagGroup = ivFlagGroup;
        this.ivExpand = ivExpand;
        this.layoutContainer = layoutContainer;
        this.layoutTitle = layoutTitle;
        this.tvPrimary = tvPrimary;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLanguageGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_language_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageGroupBinding bind(@NonNull View rootView) {
        // The lookup order decides which ID is reported: flag, arrow, container, title bar, then
        // name. For example, a layout lacking both layout_title and tv_primary reports
        // layout_title.
        int id = R.id.iv_flag_group;
        ShapeableImageView ivFlagGroup = rootView.findViewById(id);
        if (ivFlagGroup != null) {
            id = R.id.iv_expand;
            AppCompatImageView ivExpand = rootView.findViewById(id);
            if (ivExpand != null) {
                id = R.id.layout_container;
                LinearLayout layoutContainer = rootView.findViewById(id);
                if (layoutContainer != null) {
                    id = R.id.layout_title;
                    LinearLayout layoutTitle = rootView.findViewById(id);
                    if (layoutTitle != null) {
                        id = R.id.tv_primary;
                        MaterialTextView tvPrimary = rootView.findViewById(id);
                        if (tvPrimary != null) {
                            // This cast needs the root itself to be a LinearLayout. The root is
                            // not one of the five looked-up views.
                            return new ItemLanguageGroupBinding((LinearLayout) rootView, ivFlagGroup, ivExpand,
                                    layoutContainer, layoutTitle, tvPrimary);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
