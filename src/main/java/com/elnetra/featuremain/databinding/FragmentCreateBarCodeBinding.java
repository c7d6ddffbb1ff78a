/*
 * Binds the fragment_create_bar_code layout, whose RelativeLayout root holds a barcode text field
 * and its TextInputLayout, a banner/native container, a toolbar, and two nested views wrapped in
 * their own bindings. inflate creates the tree and hands it to bind. bind walks the six ids in a
 * fixed order, stops at the first missing one and throws with its resource name. Only the inflate
 * that takes a parent and a flag is offered, so callers always choose a parent and whether to
 * attach.
 */
package com.elnetra.featuremain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnetra.base.customviews.ToolbarLayout;
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout;
import com.elnetra.featuremain.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCreateBarCodeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextInputEditText edBarcodeCommon;
    @NonNull
    public final BannerNativeContainerLayout layoutBannerNative;
    @NonNull
    public final TextInputLayout layoutBarcodeCommon;
    /**
     * Nested binding built by ItemCreateIsbnBinding.bind from the child view found under
     * R.id.layoutIsbn.
     */
    @NonNull
    public final ItemCreateIsbnBinding layoutIsbn;
    /**
     * Nested binding built by ItemCreateProductBinding.bind from the child view found under
     * R.id.layoutProduct.
     */
    @NonNull
    public final ItemCreateProductBinding layoutProduct;
    @NonNull
    public final ToolbarLayout layoutToolbar;

    private FragmentCreateBarCodeBinding(@NonNull RelativeLayout rootView, @NonNull TextInputEditText edBarcodeCommon,
            @NonNull BannerNativeContainerLayout layoutBannerNative, @NonNull TextInputLayout layoutBarcodeCommon,
            @NonNull ItemCreateIsbnBinding layoutIsbn, @NonNull ItemCreateProductBinding layoutProduct,
            @NonNull ToolbarLayout layoutToolbar) {
        this.rootView = rootView;
        this.edBarcodeCommon = edBarcodeCommon;
        this.layoutBannerNative = layoutBannerNative;
        this.layoutBarcodeCommon = layoutBarcodeCommon;
        this.layoutIsbn = layoutIsbn;
        this.layoutProduct = layoutProduct;
        this.layoutToolbar = layoutToolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateBarCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if given, only shapes the root's layout params here. addView below does the
        // attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_create_bar_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreateBarCodeBinding bind(@NonNull View rootView) {
        // Lookups are nested, so each runs only after the previous one succeeded. id is reassigned
        // before every lookup, so the exception after the nest reports exactly the first absent
        // view.
        int id = R.id.edBarcodeCommon;
        TextInputEditText edBarcodeCommon = ViewBindings.findChildViewById(rootView, id);
        if (edBarcodeCommon != null) {
            id = R.id.layout_banner_native;
            BannerNativeContainerLayout layoutBannerNative = ViewBindings.findChildViewById(rootView, id);
            if (layoutBannerNative != null) {
                id = R.id.layoutBarcodeCommon;
                TextInputLayout layoutBarcodeCommon = ViewBindings.findChildViewById(rootView, id);
                if (layoutBarcodeCommon != null) {
                    id = R.id.layoutIsbn;
                    // Looked up as a plain View and then handed to ItemCreateIsbnBinding.bind, so
                    // this method only checks that a view with this id exists.
                    View layoutIsbn = ViewBindings.findChildViewById(rootView, id);
                    if (layoutIsbn != null) {
                        ItemCreateIsbnBinding layoutIsbnBinding = ItemCreateIsbnBinding.bind(layoutIsbn);
                        id = R.id.layoutProduct;
                        View layoutProduct = ViewBindings.findChildViewById(rootView, id);
                        if (layoutProduct != null) {
                            ItemCreateProductBinding layoutProductBinding = ItemCreateProductBinding.bind(layoutProduct);
                            id = R.id.layoutToolbar;
                            ToolbarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
                            if (layoutToolbar != null) {
                                // The root is cast to RelativeLayout, matching getRoot's return
                                // type.
                                return new FragmentCreateBarCodeBinding((RelativeLayout) rootView, edBarcodeCommon,
                                        layoutBannerNative, layoutBarcodeCommon, layoutIsbnBinding,
                                        layoutProductBinding, layoutToolbar);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
