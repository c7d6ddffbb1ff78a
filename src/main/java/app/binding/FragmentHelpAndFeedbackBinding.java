/*
 * Binds the help and feedback screen: inflate builds fragment_help_and_feedback, and bind looks up
 * four check boxes, the feedback text, the toolbar and the submit text under the root, in field
 * order, before building the binding. Any missing view stops binding with a NullPointerException
 * naming that view, so a layout change shows up when the screen opens rather than at a later
 * click. The root must be a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import app.res2.LayoutRes;
import app.res2.ViewIds;
import com.elnetra.base.customviews.ToolbarLayout;

public final class FragmentHelpAndFeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatCheckBox cbNeedMoreInfo;
    @NonNull
    public final AppCompatCheckBox cbOther;
    @NonNull
    public final AppCompatCheckBox cbScanNotWork;
    @NonNull
    public final AppCompatCheckBox cbTooMuchAds;
    @NonNull
    public final AppCompatEditText edTextFeedback;
    @NonNull
    public final ToolbarLayout layoutToolbar;
    @NonNull
    public final AppCompatTextView tvSubmit;

    /**
     * Stores the views as given, without checks. Callers other than bind must pass them in field
     * order, since the four check boxes share a type and a swap would still compile.
     */
    public FragmentHelpAndFeedbackBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatCheckBox cbNeedMoreInfo,
            @NonNull AppCompatCheckBox cbOther,
            @NonNull AppCompatCheckBox cbScanNotWork,
            @NonNull AppCompatCheckBox cbTooMuchAds,
            @NonNull AppCompatEditText edTextFeedback,
            @NonNull ToolbarLayout layoutToolbar,
            @NonNull AppCompatTextView tvSubmit) {
        this.rootView = rootView;
        this.cbNeedMoreInfo = cbNeedMoreInfo;
        this.cbOther = cbOther;
        this.cbScanNotWork = cbScanNotWork;
        this.cbTooMuchAds = cbTooMuchAds;
        this.edTextFeedback = edTextFeedback;
        this.layoutToolbar = layoutToolbar;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHelpAndFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument is false, so the inflater uses parent only for layout params. The
        // root is then attached by hand when asked, which requires parent to be non-null.
        View root = inflater.inflate(LayoutRes.fragment_help_and_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHelpAndFeedbackBinding bind(@NonNull View rootView) {
        // id is reused for each lookup so that each failure message can turn the ID just tried
        // into its name.
        int id;
        id = ViewIds.cbNeedMoreInfo;
        AppCompatCheckBox cbNeedMoreInfo = rootView.findViewById(id);
        if (cbNeedMoreInfo == null) {
            // getResourceName gives the full name of the view that was not found, in
            // package:type/entry form.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.cbOther;
        AppCompatCheckBox cbOther = rootView.findViewById(id);
        if (cbOther == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.cbScanNotWork;
        AppCompatCheckBox cbScanNotWork = rootView.findViewById(id);
        if (cbScanNotWork == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.cbTooMuchAds;
        AppCompatCheckBox cbTooMuchAds = rootView.findViewById(id);
        if (cbTooMuchAds == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.edTextFeedback;
        AppCompatEditText edTextFeedback = rootView.findViewById(id);
        if (edTextFeedback == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.layoutToolbar;
        // The result of findViewById is cast to the assigned type, so a view of another class
        // under this ID fails with a ClassCastException instead.
        ToolbarLayout layoutToolbar = rootView.findViewById(id);
        if (layoutToolbar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.tvSubmit;
        AppCompatTextView tvSubmit = rootView.findViewById(id);
        if (tvSubmit == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The checks above guarantee that every argument is non-null; only the root cast can still
        // fail.
        return new FragmentHelpAndFeedbackBinding((LinearLayout) rootView, cbNeedMoreInfo, cbOther, cbScanNotWork, cbTooMuchAds, edTextFeedback, layoutToolbar, tvSubmit);
    }
}
