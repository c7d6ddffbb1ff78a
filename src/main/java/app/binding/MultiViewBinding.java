/*
 * Keeps a LinearLayoutCompat root plus seven child views typed only as View, so callers must cast
 * them for type-specific calls.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class MultiViewBinding implements androidx.viewbinding.ViewBinding {
    public final int variant;
    public final View bodyView;
    public final View buttonBar;
    public final View emptyView;
    public final View errorView;
    public final View footerView;
    public final View headerView;
    public final View progressView;
    public final LinearLayoutCompat rootView2;

    /**
     * The seven views are stored in argument order as header, body, footer, button bar, progress,
     * empty and error.
     */
    public MultiViewBinding(LinearLayoutCompat linearLayoutCompat, View view, View view2, View view3, View view4, View view5, View view6, View view7, int variant) {
        this.variant = variant;
        this.rootView2 = linearLayoutCompat;
        this.headerView = view;
        this.bodyView = view2;
        this.footerView = view3;
        this.buttonBar = view4;
        this.progressView = view5;
        this.emptyView = view6;
        this.errorView = view7;
    }

    @Override
    public View getRoot() {
        // Both branches return rootView2, whatever the variant.
        switch (variant) {
            case 0: return this.rootView2;
            default: return this.rootView2;
        }
    }
}
