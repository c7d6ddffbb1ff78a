/*
 * Binds a LinearLayoutCompat root holding a ContentResultLayout and three AppCompatTextViews, set
 * once along with a variant number that getRoot checks but does not act on.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.elnetra.featuremain.customview.ContentResultLayout;

public final class ResultDetailBinding implements androidx.viewbinding.ViewBinding {
    public final AppCompatTextView bodyText;
    public final AppCompatTextView footerText;
    public final int variant;
    public final ContentResultLayout resultLayout;
    public final LinearLayoutCompat rootView2;
    public final AppCompatTextView titleText;

    public ResultDetailBinding(LinearLayoutCompat linearLayoutCompat, ContentResultLayout contentResultLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, int variant) {
        this.variant = variant;
        this.rootView2 = linearLayoutCompat;
        this.resultLayout = contentResultLayout;
        // The three text views are stored in argument order as title, body and footer; they share
        // a type, so the compiler cannot catch swapped arguments.
        this.titleText = appCompatTextView;
        this.bodyText = appCompatTextView2;
        this.footerText = appCompatTextView3;
    }

    @Override
    public View getRoot() {
        // Any variant returns rootView2.
        switch (variant) {
            case 0: return this.rootView2;
            default: return this.rootView2;
        }
    }
}
