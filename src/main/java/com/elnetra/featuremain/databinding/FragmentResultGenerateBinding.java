/*
 * Binds the fragment_result_generate layout, a LinearLayout root, to five single-letter fields and
 * to a nested Info binding for the R.id.layout_content subtree. bind builds everything in one
 * constructor call through the shared find helper, which throws NullPointerException with the
 * resource name of any absent id. Info's constructor calls find again, rooted at the content
 * layout, for its eighteen children. Lookups happen in argument order, so the first missing view
 * stops construction before later ones are searched.
 */
package com.elnetra.featuremain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnetra.base.customviews.ToolbarLayout;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.elnetra.featuremain.R;

public final class FragmentResultGenerateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /** The code's details: note labels, their contents and the single content row. */
    @NonNull
    public final Info b;
    /** The code's image. */
    @NonNull
    public final AppCompatImageView c;
    /**
     * Bound in bind to the view under R.id.layout_banner_native.
     */
    @NonNull
    public final BannerNativeContainerLayout d;
    /**
     * Bound in bind to the view under R.id.toolbar.
     */
    @NonNull
    public final ToolbarLayout e;
    /** The code type's label. */
    @NonNull
    public final AppCompatTextView f;

    private FragmentResultGenerateBinding(@NonNull LinearLayout rootView, @NonNull Info b,
            @NonNull AppCompatImageView c, @NonNull BannerNativeContainerLayout d, @NonNull ToolbarLayout e,
            @NonNull AppCompatTextView f) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentResultGenerateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentResultGenerateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_result_generate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentResultGenerateBinding bind(@NonNull View rootView) {
        // Java evaluates arguments left to right. R.id.layout_content is found and Info is built
        // first, so all eighteen of its children are resolved before imgCode,
        // layout_banner_native, toolbar and tvTypeCode are searched.
        return new FragmentResultGenerateBinding((LinearLayout) rootView,
                new Info(find(rootView, R.id.layout_content)),
                find(rootView, R.id.imgCode), find(rootView, R.id.layout_banner_native),
                find(rootView, R.id.toolbar), find(rootView, R.id.tvTypeCode));
    }

    /**
     * T is inferred from where the result goes, for example AppCompatImageView for c and
     * LinearLayout for Info's argument. Because the cast is unchecked, a view of another type
     * throws ClassCastException at the caller, not here.
     */
    @NonNull
    static <T extends View> T find(@NonNull View rootView, int id) {
        // Searches only the descendants of rootView, so a request for rootView's own id is not
        // matched.
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return view;
    }

    /**
     * Typed view of the subtree found at R.id.layout_content. Its constructor is package-private
     * and is called from the enclosing bind, and construction throws unless every field resolves.
     */
    public static final class Info implements ViewBinding {
        @NonNull
        private final LinearLayout rootView;
        @NonNull
        public final AppCompatTextView tvContent;
        /**
         * Typed as a plain View and looked up under R.id.tvDot1, so callers get no text-view
         * methods from it.
         */
        @NonNull
        public final View dot1;
        @NonNull
        public final AppCompatTextView tvNote1;
        @NonNull
        public final AppCompatTextView tvNote2;
        @NonNull
        public final AppCompatTextView tvNote3;
        @NonNull
        public final AppCompatTextView tvNote4;
        @NonNull
        public final AppCompatTextView tvNote5;
        @NonNull
        public final AppCompatTextView tvNote6;
        @NonNull
        public final AppCompatTextView tvNote7;
        @NonNull
        public final AppCompatTextView tvNote8;
        @NonNull
        public final AppCompatTextView tvContent1;
        @NonNull
        public final AppCompatTextView tvContent2;
        @NonNull
        public final AppCompatTextView tvContent3;
        @NonNull
        public final AppCompatTextView tvContent4;
        @NonNull
        public final AppCompatTextView tvContent5;
        @NonNull
        public final AppCompatTextView tvContent6;
        @NonNull
        public final AppCompatTextView tvContent7;
        @NonNull
        public final AppCompatTextView tvContent8;

        /**
         * Each find searches under this content layout, not the whole fragment root, so these ids
         * must sit inside R.id.layout_content. For example, a tvNote3 placed elsewhere in the
         * fragment would still make this throw.
         */
        Info(@NonNull LinearLayout rootView) {
            this.rootView = rootView;
            this.tvContent = find(rootView, R.id.tvContent);
            this.dot1 = find(rootView, R.id.tvDot1);
            this.tvNote1 = find(rootView, R.id.tvNote1);
            this.tvNote2 = find(rootView, R.id.tvNote2);
            this.tvNote3 = find(rootView, R.id.tvNote3);
            this.tvNote4 = find(rootView, R.id.tvNote4);
            this.tvNote5 = find(rootView, R.id.tvNote5);
            this.tvNote6 = find(rootView, R.id.tvNote6);
            this.tvNote7 = find(rootView, R.id.tvNote7);
            this.tvNote8 = find(rootView, R.id.tvNote8);
            this.tvContent1 = find(rootView, R.id.tvContent1);
            this.tvContent2 = find(rootView, R.id.tvContent2);
            this.tvContent3 = find(rootView, R.id.tvContent3);
            this.tvContent4 = find(rootView, R.id.tvContent4);
            this.tvContent5 = find(rootView, R.id.tvContent5);
            this.tvContent6 = find(rootView, R.id.tvContent6);
            this.tvContent7 = find(rootView, R.id.tvContent7);
            this.tvContent8 = find(rootView, R.id.tvContent8);
        }

        @Override
        @NonNull
        public LinearLayout getRoot() {
            return rootView;
        }
    }
}
