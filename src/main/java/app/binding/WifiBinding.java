package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import android.widget.RelativeLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnetra.featuremain.R;

public final class WifiBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText contentView;

  @NonNull
  public final AppCompatTextView openWebView;

  @NonNull
  public final LinearLayoutCompat sendOptionLayout;

  @NonNull
  public final AppCompatTextView sendEmailView;

  @NonNull
  public final AppCompatTextView sendSmsView;

  // The home screen's camera permission prompt, which the code binds under the same name: the
  // open-settings icon and row, the prompt itself, the allow text and the scan-an-image text.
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
    this.contentView = null;
    this.openWebView = null;
    this.sendOptionLayout = null;
    this.sendEmailView = null;
    this.sendSmsView = null;
  }

  private WifiBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatEditText contentView, @NonNull AppCompatTextView openWebView, @NonNull LinearLayoutCompat sendOptionLayout, @NonNull AppCompatTextView sendEmailView, @NonNull AppCompatTextView sendSmsView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.openWebView = openWebView;
    this.sendOptionLayout = sendOptionLayout;
    this.sendEmailView = sendEmailView;
    this.sendSmsView = sendSmsView;
    this.ivOpenId = null;
    this.btnAllow = null;
    this.layoutAllow = null;
    this.tvAllow = null;
    this.tvScanImage = null;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_result_scan_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edContent;
      AppCompatEditText contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tvOpenWeb;
      AppCompatTextView openWebView = ViewBindings.findChildViewById(rootView, id);
      if (openWebView == null) {
        break missingId;
      }

      id = R.id.layoutSendOption;
      LinearLayoutCompat sendOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendOptionLayout == null) {
        break missingId;
      }

      id = R.id.tvSendEmail;
      AppCompatTextView sendEmailView = ViewBindings.findChildViewById(rootView, id);
      if (sendEmailView == null) {
        break missingId;
      }

      id = R.id.tvSendSMS;
      AppCompatTextView sendSmsView = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsView == null) {
        break missingId;
      }

      return new WifiBinding((LinearLayoutCompat) rootView, contentView, openWebView, sendOptionLayout, sendEmailView, sendSmsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
