/*
 * Binds the rate-star sheet's layout. bind looks up the action button and the rating bar, throwing
 * a NullPointerException that names the missing id when either is absent; inflate inflates the
 * layout and then binds it. The constructor stores both views twice, under a second pair of names.
 * It also looks up the emoji, title, message and hint views itself; these four are not checked and
 * hold null when the layout lacks them.
 */
package com.elnetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.elnetra.base.R;
import com.elnetra.base.customviews.rating.ratingBar.CustomRatingBar;

public final class BottomSheetRateStarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView btnRateAction;
    @NonNull
    public final CustomRatingBar ratingBar;
    // The names the sheet's click dispatcher (kind 12) uses for the same two views.
    @NonNull
    public final AppCompatTextView btnAction;
    @NonNull
    public final CustomRatingBar ratingView;
    @NonNull
    public final AppCompatImageView ivEmoji;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvMessage;
    @NonNull
    public final AppCompatTextView ratingHint;

    public BottomSheetRateStarBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView btnRateAction,
            @NonNull CustomRatingBar ratingBar) {
        this.rootView = rootView;
        this.btnRateAction = btnRateAction;
        this.ratingBar = ratingBar;
        this.btnAction = btnRateAction;
        this.ratingView = ratingBar;
        // These lookups search the whole tree under the root, so the views may sit at any depth.
        this.ivEmoji = rootView.findViewById(R.id.ivEmoji);
        this.tvTitle = rootView.findViewById(R.id.tvTitle);
        this.tvMessage = rootView.findViewById(R.id.tvMessage);
        this.ratingHint = rootView.findViewById(R.id.ratingHint);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetRateStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached and added by hand only when asked, so bind always
        // receives the layout's own root.
        View root = inflater.inflate(R.layout.bottom_sheet_rate_star, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetRateStarBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.btnRateAction;
        AppCompatTextView btnRateAction = rootView.findViewById(id);
        if (btnRateAction == null) {
            // getResourceName turns the numeric id into its full resource name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.ratingBar;
        CustomRatingBar ratingBar = rootView.findViewById(id);
        if (ratingBar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout's root to be a LinearLayout.
        return new BottomSheetRateStarBinding((LinearLayout) rootView, btnRateAction, ratingBar);
    }
}
