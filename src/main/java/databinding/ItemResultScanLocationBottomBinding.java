/*
 * Binds the bottom variant of the location result item, with the same three views, ids and checks
 * as the other location binding, but inflating item_result_scan_location_bottom. bind builds the
 * binding under a LinearLayoutCompat root once content, tvDirection and tvShowLocation are all
 * found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetra.featuremain.R;
import com.elnetra.featuremain.customview.ContentResultLayout;

public final class ItemResultScanLocationBottomBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;
    public final ContentResultLayout content;
    public final AppCompatTextView tvDirection;
    public final AppCompatTextView tvShowLocation;

    private ItemResultScanLocationBottomBinding(LinearLayoutCompat rootView, ContentResultLayout content,
            AppCompatTextView tvDirection, AppCompatTextView tvShowLocation) {
        this.rootView = rootView;
        this.content = content;
        this.tvDirection = tvDirection;
        this.tvShowLocation = tvShowLocation;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ItemResultScanLocationBottomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added afterwards when attachToParent is true; a null parent then
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.item_result_scan_location_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemResultScanLocationBottomBinding bind(View rootView) {
        int id = R.id.content;
        // Looks only among the root's descendants, never at the root itself; a root that is not a
        // ViewGroup yields null here.
        ContentResultLayout content = ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            id = R.id.tvDirection;
            AppCompatTextView tvDirection = ViewBindings.findChildViewById(rootView, id);
            if (tvDirection != null) {
                id = R.id.tvShowLocation;
                AppCompatTextView tvShowLocation = ViewBindings.findChildViewById(rootView, id);
                if (tvShowLocation != null) {
                    // Throws ClassCastException unless the root is a LinearLayoutCompat.
                    return new ItemResultScanLocationBottomBinding((LinearLayoutCompat) rootView, content, tvDirection, tvShowLocation);
                }
            }
        }
        // Names the first id not found, since later lookups are skipped once one fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
