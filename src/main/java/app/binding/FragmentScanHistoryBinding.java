/*
 * Binds the scan history screen: inflate builds fragment_scan_history, and bind finds the
 * empty-state layout, the history list and the scan text under the root. It throws with the
 * missing view's name on the first one absent. The binding holds only these three views and the
 * FrameLayout root; which of the empty layout and the list is visible is left to the code that
 * uses it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.res2.LayoutRes;
import app.res2.ViewIds;

public final class FragmentScanHistoryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    public final RecyclerView rcvScanHistory;
    @NonNull
    public final AppCompatTextView tvScan;

    public FragmentScanHistoryBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout layoutEmpty,
            @NonNull RecyclerView rcvScanHistory,
            @NonNull AppCompatTextView tvScan) {
        this.rootView = rootView;
        this.layoutEmpty = layoutEmpty;
        this.rcvScanHistory = rcvScanHistory;
        this.tvScan = tvScan;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScanHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching still applies parent's layout params. When attachToParent is
        // true the root is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(LayoutRes.fragment_scan_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScanHistoryBinding bind(@NonNull View rootView) {
        int id;
        // The empty layout's ID is snake_case while the other two are camelCase, so a rename must
        // match each ID's own spelling.
        id = ViewIds.layout_empty;
        LinearLayout layoutEmpty = rootView.findViewById(id);
        if (layoutEmpty == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.rcvScanHistory;
        RecyclerView rcvScanHistory = rootView.findViewById(id);
        if (rcvScanHistory == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.tvScan;
        AppCompatTextView tvScan = rootView.findViewById(id);
        if (tvScan == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // All three lookups are non-null here; the root cast throws a ClassCastException if the
        // layout root is not a FrameLayout.
        return new FragmentScanHistoryBinding((FrameLayout) rootView, layoutEmpty, rcvScanHistory, tvScan);
    }
}
