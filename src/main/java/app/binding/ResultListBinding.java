/*
 * Holds a LinearLayoutCompat root with a ContentResultLayout and two AppCompatTextViews, given to
 * the constructor along with a variant number.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.elnetra.featuremain.customview.ContentResultLayout;

public final class ResultListBinding implements androidx.viewbinding.ViewBinding {
    public final AppCompatTextView firstText;
    public final int variant;
    public final ContentResultLayout resultLayout;
    public final AppCompatTextView secondText;
    public final LinearLayoutCompat rootView2;

    public ResultListBinding(LinearLayoutCompat linearLayoutCompat, ContentResultLayout contentResultLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, int variant) {
        this.variant = variant;
        this.rootView2 = linearLayoutCompat;
        this.resultLayout = contentResultLayout;
        // The first text view argument becomes firstText and the second becomes secondText.
        this.firstText = appCompatTextView;
        this.secondText = appCompatTextView2;
    }

    @Override
    public View getRoot() {
        // Cases 0 through 8 and the default all return rootView2, so the nine explicit cases give
        // the same result as the default alone; a variant outside that range, whether negative or
        // larger, reaches the default.
        switch (variant) {
            case 0: return this.rootView2;
            case 1: return this.rootView2;
            case 2: return this.rootView2;
            case 3: return this.rootView2;
            case 4: return this.rootView2;
            case 5: return this.rootView2;
            case 6: return this.rootView2;
            case 7: return this.rootView2;
            case 8: return this.rootView2;
            default: return this.rootView2;
        }
    }
}
