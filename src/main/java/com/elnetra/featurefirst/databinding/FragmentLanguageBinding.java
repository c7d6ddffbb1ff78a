/*
 * Binds the fragment_language layout under a FrameLayout root, exposing the ad container, the save
 * icon and button, the close icon, the language list, a progress row, a toolbar row and a title.
 * Several field names differ from their layout ids: adContainer comes from layout_banner_native,
 * applyIcon from iv_save_circle, applyText from bt_save, close from iv_close, languageRvItem from
 * rv_language and titleText from tv_title. inflate builds the tree and hands it to bind. bind
 * checks the eight ids in a fixed order and throws on the first one not found.
 */
package com.elnetra.featurefirst.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.elnetra.featurefirst.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentLanguageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * Looked up by R.id.layout_banner_native; the field name and the id differ.
     */
    @NonNull
    public final BannerNativeContainerLayout adContainer;
    @NonNull
    public final AppCompatImageView applyIcon;
    @NonNull
    public final MaterialButton applyText;
    @NonNull
    public final AppCompatImageView close;
    @NonNull
    public final RecyclerView languageRvItem;
    @NonNull
    public final LinearLayout layoutProgress;
    /**
     * Typed as a plain LinearLayout, so the layout_toolbar element in this layout must be a
     * LinearLayout or a subclass of it.
     */
    @NonNull
    public final LinearLayout layoutToolbar;
    @NonNull
    public final MaterialTextView titleText;

    private FragmentLanguageBinding(@NonNull FrameLayout rootView, @NonNull BannerNativeContainerLayout adContainer,
            @NonNull AppCompatImageView applyIcon, @NonNull MaterialButton applyText,
            @NonNull AppCompatImageView close, @NonNull RecyclerView languageRvItem,
            @NonNull LinearLayout layoutProgress, @NonNull LinearLayout layoutToolbar,
            @NonNull MaterialTextView titleText) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.applyIcon = applyIcon;
        this.applyText = applyText;
        this.close = close;
        this.languageRvItem = languageRvItem;
        this.layoutProgress = layoutProgress;
        this.layoutToolbar = layoutToolbar;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Detached inflation; the parent only provides layout params, and attachment is done by
        // the addView that follows.
        View root = inflater.inflate(R.layout.fragment_language, parent, false);
        // A true attachToParent with a null parent throws on this call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLanguageBinding bind(@NonNull View rootView) {
        // The error message names the layout id, not the field. For example, if the save button is
        // absent, the message names bt_save rather than applyText, and the search stops before
        // iv_close.
        int id = R.id.layout_banner_native;
        BannerNativeContainerLayout adContainer = rootView.findViewById(id);
        if (adContainer != null) {
            id = R.id.iv_save_circle;
            AppCompatImageView applyIcon = rootView.findViewById(id);
            if (applyIcon != null) {
                id = R.id.bt_save;
                MaterialButton applyText = rootView.findViewById(id);
                if (applyText != null) {
                    id = R.id.iv_close;
                    AppCompatImageView close = rootView.findViewById(id);
                    if (close != null) {
                        id = R.id.rv_language;
                        RecyclerView languageRvItem = rootView.findViewById(id);
                        if (languageRvItem != null) {
                            id = R.id.layout_progress;
                            LinearLayout layoutProgress = rootView.findViewById(id);
                            if (layoutProgress != null) {
                                id = R.id.layout_toolbar;
                                LinearLayout layoutToolbar = rootView.findViewById(id);
                                if (layoutToolbar != null) {
                                    id = R.id.tv_title;
                                    MaterialTextView titleText = rootView.findViewById(id);
                                    if (titleText != null) {
                                        // The root cast requires a FrameLayout; reaching this
                                        // point means all eight lookups succeeded.
                                        return new FragmentLanguageBinding((FrameLayout) rootView, adContainer, applyIcon,
                                                applyText, close, languageRvItem, layoutProgress, layoutToolbar, titleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached with id still holding the first lookup that returned null; that id's resource
        // name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
