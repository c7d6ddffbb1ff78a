/*
 * Looks up the create screen's banner container, toolbar and code list under a RelativeLayout root
 * and holds them. There is no inflate, so callers inflate the layout and pass its root to bind.
 * The lookups are nested, so a view is looked up only once the ones before it were found.
 */
package databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.res2.ViewIds;
import com.elnetra.base.customviews.ToolbarLayout;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;

public final class FragmentCreateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final BannerNativeContainerLayout layoutBannerNative;
    @NonNull
    public final ToolbarLayout layoutToolbar;
    @NonNull
    public final RecyclerView rcvQRCode;

    private FragmentCreateBinding(@NonNull RelativeLayout rootView,
            @NonNull BannerNativeContainerLayout layoutBannerNative,
            @NonNull ToolbarLayout layoutToolbar, @NonNull RecyclerView rcvQRCode) {
        this.rootView = rootView;
        this.layoutBannerNative = layoutBannerNative;
        this.layoutToolbar = layoutToolbar;
        this.rcvQRCode = rcvQRCode;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so when a lookup returns null the message below names
        // that first missing view; a missing toolbar, for example, reports layoutToolbar's
        // resource name, and rcvQRCode is never looked up.
        int id = ViewIds.layout_banner_native;
        BannerNativeContainerLayout layoutBannerNative = rootView.findViewById(id);
        if (layoutBannerNative != null) {
            id = ViewIds.layoutToolbar;
            ToolbarLayout layoutToolbar = rootView.findViewById(id);
            if (layoutToolbar != null) {
                id = ViewIds.rcvQRCode;
                RecyclerView rcvQRCode = rootView.findViewById(id);
                if (rcvQRCode != null) {
                    // Throws ClassCastException if the root is not a RelativeLayout.
                    return new FragmentCreateBinding((RelativeLayout) rootView, layoutBannerNative, layoutToolbar, rcvQRCode);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
