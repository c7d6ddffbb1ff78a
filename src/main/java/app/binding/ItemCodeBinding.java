/*
 * Exposes the views of the item_code layout as typed fields, so a list row can reach its icon,
 * favourite mark, texts and divider without looking them up again. inflate builds the layout from
 * LayoutRes.item_code and passes the new root to bind. bind finds six child views by id, in a
 * fixed order, and either returns a binding or throws on the first id it cannot find. The root
 * LinearLayout is used twice: it is what getRoot returns, and it is also the lnRoot field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.res2.LayoutRes;
import app.res2.ViewIds;

/**
 * Every field is set once in the constructor and never changes, so a binding stays tied to the one
 * view tree it was made from.
 */
public final class ItemCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView imIcon;
    @NonNull
    public final AppCompatImageView imgFav;
    @NonNull
    public final LinearLayout lnRoot;
    @NonNull
    public final AppCompatTextView tvDate;
    @NonNull
    public final AppCompatTextView tvResult;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final View viewLine;

    public ItemCodeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imIcon,
            @NonNull AppCompatImageView imgFav, @NonNull LinearLayout lnRoot, @NonNull AppCompatTextView tvDate,
            @NonNull AppCompatTextView tvResult, @NonNull AppCompatTextView tvTitle, @NonNull View viewLine) {
        this.rootView = rootView;
        this.imIcon = imIcon;
        this.imgFav = imgFav;
        this.lnRoot = lnRoot;
        this.tvDate = tvDate;
        this.tvResult = tvResult;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attachToParent false, so parent only supplies layout params
        // and root is the inflated view itself. When attachToParent is true, parent must be
        // non-null, or addView throws.
        View root = inflater.inflate(LayoutRes.item_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCodeBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a miss it names the view that
        // is absent. For example, if tvDate is absent, the nesting stops at that check, id is
        // still ViewIds.tvDate, and the exception names it. The lookups after the first miss never
        // run.
        int id = ViewIds.imIcon;
        AppCompatImageView imIcon = rootView.findViewById(id);
        if (imIcon != null) {
            id = ViewIds.imgFav;
            AppCompatImageView imgFav = rootView.findViewById(id);
            if (imgFav != null) {
                id = ViewIds.tvDate;
                AppCompatTextView tvDate = rootView.findViewById(id);
                if (tvDate != null) {
                    id = ViewIds.tvResult;
                    AppCompatTextView tvResult = rootView.findViewById(id);
                    if (tvResult != null) {
                        id = ViewIds.tvTitle;
                        AppCompatTextView tvTitle = rootView.findViewById(id);
                        if (tvTitle != null) {
                            id = ViewIds.viewLine;
                            View viewLine = rootView.findViewById(id);
                            if (viewLine != null) {
                                // The root must itself be a LinearLayout, or this cast throws
                                // ClassCastException. The same object is passed as rootView and as
                                // lnRoot.
                                LinearLayout lnRoot = (LinearLayout) rootView;
                                return new ItemCodeBinding(lnRoot, imIcon, imgFav, lnRoot, tvDate, tvResult,
                                        tvTitle, viewLine);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. getResourceName turns the id into
        // its qualified resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
