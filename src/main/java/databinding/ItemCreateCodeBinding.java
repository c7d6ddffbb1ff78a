/*
 * Binds one row of the create list: an icon and a type label under a LinearLayout root. Only bind
 * is offered, so the caller inflates the row and passes its root.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.res2.ViewIds;

public final class ItemCreateCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView imgCreate;
    @NonNull
    public final AppCompatTextView tvTypeCreate;

    private ItemCreateCodeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgCreate,
            @NonNull AppCompatTextView tvTypeCreate) {
        this.rootView = rootView;
        this.imgCreate = imgCreate;
        this.tvTypeCreate = tvTypeCreate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreateCodeBinding bind(@NonNull View rootView) {
        // The label is looked up only after the icon is found, and the error names whichever id
        // was tried last.
        int id = ViewIds.imgCreate;
        AppCompatImageView imgCreate = rootView.findViewById(id);
        if (imgCreate != null) {
            id = ViewIds.tvTypeCreate;
            AppCompatTextView tvTypeCreate = rootView.findViewById(id);
            if (tvTypeCreate != null) {
                // The root must be a LinearLayout, or the cast throws ClassCastException.
                return new ItemCreateCodeBinding((LinearLayout) rootView, imgCreate, tvTypeCreate);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
