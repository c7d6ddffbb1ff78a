/*
 * Holds a LinearLayoutCompat root with a ContentResultLayout and a message text view, plus a
 * variant number; getRoot returns the root for any variant.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.elnetra.featuremain.customview.ContentResultLayout;

public final class ResultBinding implements androidx.viewbinding.ViewBinding {
    public final int variant;
    public final AppCompatTextView messageText;
    public final ContentResultLayout resultLayout;
    public final LinearLayoutCompat rootView2;

    public ResultBinding(LinearLayoutCompat linearLayoutCompat, ContentResultLayout contentResultLayout, AppCompatTextView appCompatTextView, int variant) {
        this.variant = variant;
        this.rootView2 = linearLayoutCompat;
        this.resultLayout = contentResultLayout;
        this.messageText = appCompatTextView;
    }

    @Override
    public View getRoot() {
        // Case 0 and the default both return rootView2, so the variant is not used to choose the
        // root.
        switch (variant) {
            case 0: return this.rootView2;
            default: return this.rootView2;
        }
    }
}
