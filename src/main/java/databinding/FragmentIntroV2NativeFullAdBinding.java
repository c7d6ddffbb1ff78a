/*
 * Binds the full-screen ad page of the second intro: a FrameLayout root holding one
 * BannerNativeContainerLayout. Both inflate overloads lead to bind, which fails with a
 * NullPointerException naming layout_banner_native when the container is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.elnetra.featurefirst.R;

public final class FragmentIntroV2NativeFullAdBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final BannerNativeContainerLayout layoutBannerNative;

    private FragmentIntroV2NativeFullAdBinding(@NonNull FrameLayout rootView, @NonNull BannerNativeContainerLayout layoutBannerNative) {
        this.rootView = rootView;
        this.layoutBannerNative = layoutBannerNative;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIntroV2NativeFullAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the view gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIntroV2NativeFullAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached; when attachToParent is true it is added afterwards, and a null
        // parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_intro_v2_native_full_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIntroV2NativeFullAdBinding bind(@NonNull View rootView) {
        int id = R.id.layout_banner_native;
        BannerNativeContainerLayout layoutBannerNative = rootView.findViewById(id);
        if (layoutBannerNative != null) {
            // Throws ClassCastException when the root is not a FrameLayout.
            return new FragmentIntroV2NativeFullAdBinding((FrameLayout) rootView, layoutBannerNative);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
