/*
 * Binds the settings screen: inflate builds fragment_setting, and bind finds ten views under the
 * root by ID, one after another in field order, then builds the binding from them. The first
 * missing view stops binding with a NullPointerException that names it, so the layout and this
 * class cannot drift apart silently. The views are the native banner container, the toolbar, two
 * switches and six text views, and the root must be a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import app.res2.LayoutRes;
import app.res2.ViewIds;
import com.elnetra.base.customviews.ToolbarLayout;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;

public final class FragmentSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final BannerNativeContainerLayout layoutBannerNative;
    @NonNull
    public final ToolbarLayout layoutToolbar;
    @NonNull
    public final SwitchCompat switchDisableSound;
    @NonNull
    public final SwitchCompat switchDisableVibrate;
    @NonNull
    public final AppCompatTextView tvChangeLanguage;
    @NonNull
    public final AppCompatTextView tvHelpAndFeedback;
    @NonNull
    public final AppCompatTextView tvPolicy;
    @NonNull
    public final AppCompatTextView tvRating;
    @NonNull
    public final AppCompatTextView tvShare;
    @NonNull
    public final AppCompatTextView tvVersionApp;

    /**
     * Stores the views as given, in field order. The two switches and the six text views share
     * types, so a swapped argument compiles and only shows up when the wrong control reacts.
     */
    public FragmentSettingBinding(@NonNull LinearLayout rootView,
            @NonNull BannerNativeContainerLayout layoutBannerNative,
            @NonNull ToolbarLayout layoutToolbar,
            @NonNull SwitchCompat switchDisableSound,
            @NonNull SwitchCompat switchDisableVibrate,
            @NonNull AppCompatTextView tvChangeLanguage,
            @NonNull AppCompatTextView tvHelpAndFeedback,
            @NonNull AppCompatTextView tvPolicy,
            @NonNull AppCompatTextView tvRating,
            @NonNull AppCompatTextView tvShare,
            @NonNull AppCompatTextView tvVersionApp) {
        this.rootView = rootView;
        this.layoutBannerNative = layoutBannerNative;
        this.layoutToolbar = layoutToolbar;
        this.switchDisableSound = switchDisableSound;
        this.switchDisableVibrate = switchDisableVibrate;
        this.tvChangeLanguage = tvChangeLanguage;
        this.tvHelpAndFeedback = tvHelpAndFeedback;
        this.tvPolicy = tvPolicy;
        this.tvRating = tvRating;
        this.tvShare = tvShare;
        this.tvVersionApp = tvVersionApp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent false the inflater uses parent only for layout params and returns
        // the layout's own root. bind needs that root; an attached inflation would return the
        // parent instead.
        View root = inflater.inflate(LayoutRes.fragment_setting, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation needs a non-null parent whenever attachToParent is
            // true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull View rootView) {
        // Each lookup sets id before searching so that a failure can report the ID just tried.
        int id;
        // The banner container's ID is snake_case while the other nine are camelCase, so renames
        // must follow each ID's spelling.
        id = ViewIds.layout_banner_native;
        BannerNativeContainerLayout layoutBannerNative = rootView.findViewById(id);
        if (layoutBannerNative == null) {
            // For example, if the layout drops the banner container, binding ends here with a
            // message naming its ID, and none of the later views are looked up.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.layoutToolbar;
        ToolbarLayout layoutToolbar = rootView.findViewById(id);
        if (layoutToolbar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.switchDisableSound;
        // The two switches are found the same way. A view of another class under their IDs fails
        // with a ClassCastException at the assignment, not a NullPointerException.
        SwitchCompat switchDisableSound = rootView.findViewById(id);
        if (switchDisableSound == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.switchDisableVibrate;
        SwitchCompat switchDisableVibrate = rootView.findViewById(id);
        if (switchDisableVibrate == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.tvChangeLanguage;
        AppCompatTextView tvChangeLanguage = rootView.findViewById(id);
        if (tvChangeLanguage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.tvHelpAndFeedback;
        AppCompatTextView tvHelpAndFeedback = rootView.findViewById(id);
        if (tvHelpAndFeedback == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.tvPolicy;
        AppCompatTextView tvPolicy = rootView.findViewById(id);
        if (tvPolicy == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.tvRating;
        AppCompatTextView tvRating = rootView.findViewById(id);
        if (tvRating == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.tvShare;
        AppCompatTextView tvShare = rootView.findViewById(id);
        if (tvShare == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.tvVersionApp;
        // The version text is the last check; only once it passes is every view known to be
        // present.
        AppCompatTextView tvVersionApp = rootView.findViewById(id);
        if (tvVersionApp == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The LinearLayout cast is the one step left that can fail, if the layout's root is
        // another type.
        return new FragmentSettingBinding((LinearLayout) rootView, layoutBannerNative, layoutToolbar, switchDisableSound, switchDisableVibrate, tvChangeLanguage, tvHelpAndFeedback, tvPolicy, tvRating, tvShare, tvVersionApp);
    }
}
