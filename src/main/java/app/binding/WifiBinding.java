package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * The home screen's camera permission prompt: the open-settings icon and row, the prompt itself,
 * the allow text and the scan-an-image text.
 */
public final class WifiBinding implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout rootView;
    public final AppCompatImageView ivOpenId;
    public final LinearLayoutCompat btnAllow;
    public final View layoutAllow;
    public final AppCompatTextView tvAllow;
    public final AppCompatTextView tvScanImage;

    public WifiBinding(RelativeLayout rootView, AppCompatImageView ivOpenId, LinearLayoutCompat btnAllow,
            View layoutAllow, AppCompatTextView tvAllow, AppCompatTextView tvScanImage) {
        this.rootView = rootView;
        this.ivOpenId = ivOpenId;
        this.btnAllow = btnAllow;
        this.layoutAllow = layoutAllow;
        this.tvAllow = tvAllow;
        this.tvScanImage = tvScanImage;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
