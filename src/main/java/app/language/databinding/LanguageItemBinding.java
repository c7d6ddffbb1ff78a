/*
 * Binds the four views of the supported-language row to typed fields. inflate builds the row with
 * its parent's layout params, then bind looks each view up by id. bind stops at the first absent
 * id and throws an exception naming it.
 */
package app.language.databinding;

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

public final class LanguageItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView fingerAnimView;
    @NonNull
    public final ShapeableImageView flagIcon;
    @NonNull
    public final AppCompatImageView ivChecked;
    @NonNull
    public final MaterialTextView tvName;

    private LanguageItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView fingerAnimView,
            @NonNull ShapeableImageView flagIcon, @NonNull AppCompatImageView ivChecked,
            @NonNull MaterialTextView tvName) {
        this.rootView = rootView;
        this.fingerAnimView = fingerAnimView;
        this.flagIcon = flagIcon;
        this.ivChecked = ivChecked;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false and adding the view afterwards gives the root the parent's layout params
        // either way, and bind always receives the row's own root.
        View root = inflater.inflate(R.layout.item_supported_language_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanguageItemBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a failed lookup it still holds the missing
        // view's id. For example, a layout without radio_button falls through with id set to
        // R.id.radio_button.
        int id = R.id.iv_finger_anim;
        AppCompatImageView fingerAnimView = rootView.findViewById(id);
        if (fingerAnimView != null) {
            id = R.id.iv_flag;
            ShapeableImageView flagIcon = rootView.findViewById(id);
            if (flagIcon != null) {
                id = R.id.radio_button;
                AppCompatImageView ivChecked = rootView.findViewById(id);
                if (ivChecked != null) {
                    id = R.id.tv_primary;
                    MaterialTextView tvName = rootView.findViewById(id);
                    if (tvName != null) {
                        // The cast requires the layout's root to be a LinearLayout.
                        return new LanguageItemBinding((LinearLayout) rootView, fingerAnimView, flagIcon, ivChecked, tvName);
                    }
                }
            }
        }
        // getResourceName turns the id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
