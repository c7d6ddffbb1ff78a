package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.elnetra.featurefirst.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentIntroV2Page2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final AppCompatImageView ivIntroduction;
    @NonNull
    public final MaterialTextView tvIntroductionTitle;

    private FragmentIntroV2Page2Binding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivIntroduction, @NonNull MaterialTextView tvIntroductionTitle) {
        this.rootView = rootView;
        this.ivIntroduction = ivIntroduction;
        this.tvIntroductionTitle = tvIntroductionTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIntroV2Page2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIntroV2Page2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_intro_v2_page_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIntroV2Page2Binding bind(@NonNull View rootView) {
        int id = R.id.iv_introduction;
        AppCompatImageView ivIntroduction = rootView.findViewById(id);
        if (ivIntroduction != null) {
            id = R.id.tv_introduction_title;
            MaterialTextView tvIntroductionTitle = rootView.findViewById(id);
            if (tvIntroductionTitle != null) {
                return new FragmentIntroV2Page2Binding((FrameLayout) rootView, ivIntroduction, tvIntroductionTitle);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
