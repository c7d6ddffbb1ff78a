/*
 * Binds a filter list item: inflate builds the item_filter layout, and bind finds its button,
 * image and text under the root by ID. If any is absent, bind fails at once with the missing
 * view's resource name. bind casts the root to LinearLayout, so any other root type throws a
 * ClassCastException.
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
import com.elnetra.featuremain.R;

public final class FilterItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView button;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView text;

    public FilterItemBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView button,
            @NonNull AppCompatImageView image,
            @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.button = button;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching still gives the root parent's layout params.
        // When attachToParent is true the root is then added by hand, which needs a non-null
        // parent.
        View root = inflater.inflate(LayoutRes.item_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterItemBinding bind(@NonNull View rootView) {
        int id;
        // The button ID comes from the feature module's R, while image and text come from ViewIds.
        id = R.id.button;
        AppCompatImageView button = rootView.findViewById(id);
        if (button == null) {
            // The resource name makes the exception say which view is missing, giving its package,
            // type and entry name rather than a bare integer.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.image;
        AppCompatImageView image = rootView.findViewById(id);
        if (image == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.text;
        AppCompatTextView text = rootView.findViewById(id);
        if (text == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new FilterItemBinding((LinearLayout) rootView, button, image, text);
    }
}
