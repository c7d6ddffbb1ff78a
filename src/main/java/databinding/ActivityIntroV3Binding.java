/*
 * Binds the intro screen whose root view is itself the ViewPager2, so bind needs no lookup, and
 * viewPager and getRoot return the same object. Both inflate overloads end in bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.elnetra.featurefirst.R;

public final class ActivityIntroV3Binding implements ViewBinding {
    @NonNull
    private final ViewPager2 rootView;
    @NonNull
    public final ViewPager2 viewPager;

    private ActivityIntroV3Binding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ViewPager2 getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntroV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntroV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached, so the parent only supplies layout params; with attachToParent
        // true, a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_intro_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntroV3Binding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The casts throw ClassCastException when the root is not a ViewPager2.
        return new ActivityIntroV3Binding((ViewPager2) rootView, (ViewPager2) rootView);
    }
}
