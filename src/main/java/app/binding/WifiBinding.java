/*
 * One class binds three unrelated view sets: the item_result_scan_text views through inflate and
 * bind, the item_create_wifi views through inflateCreateWifi and bindCreateWifi, and the
 * allow-prompt views through the public RelativeLayout constructor. Each constructor fills only
 * the fields of its own set and sets every other field to null. A caller must therefore read only
 * the fields of the layout it bound. Both bind methods search below the root with
 * ViewBindings.findChildViewById and throw NullPointerException naming the first id they cannot
 * find. getRoot returns whichever root the constructor received.
 */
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
import androidx.appcompat.widget.AppCompatSpinner;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnetra.featuremain.R;

public final class WifiBinding implements ViewBinding {
  /**
   * Typed as plain View because the root may be a RelativeLayout or a LinearLayoutCompat,
   * depending on which constructor built the binding.
   */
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

  // The Wi-Fi create form (item_create_wifi), also bound under this name.
  public final TextInputEditText edPassword;
  public final TextInputEditText edSSID;
  public final TextInputLayout layoutSsid;
  public final AppCompatSpinner spWifi;
  public final AppCompatTextView tvNotifyLengthPassword;

  /**
   * Nothing in this class calls this constructor, so the caller must find the five prompt views
   * itself and pass them in. All ten fields of the other two sets end up null.
   */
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
    this.edPassword = null;
    this.edSSID = null;
    this.layoutSsid = null;
    this.spWifi = null;
    this.tvNotifyLengthPassword = null;
  }

  /**
   * Private and reached only from bind, so the scan-result set can only be built after all five of
   * its lookups succeed.
   */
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
    this.edPassword = null;
    this.edSSID = null;
    this.layoutSsid = null;
    this.spWifi = null;
    this.tvNotifyLengthPassword = null;
  }

  /**
   * Used by bindCreateWifi. It leaves the scan-result and allow-prompt fields null.
   */
  public WifiBinding(LinearLayoutCompat rootView, TextInputEditText edPassword, TextInputEditText edSSID,
      TextInputLayout layoutSsid, AppCompatSpinner spWifi, AppCompatTextView tvNotifyLengthPassword) {
    this.rootView = rootView;
    this.edPassword = edPassword;
    this.edSSID = edSSID;
    this.layoutSsid = layoutSsid;
    this.spWifi = spWifi;
    this.tvNotifyLengthPassword = tvNotifyLengthPassword;
    this.contentView = null;
    this.openWebView = null;
    this.sendOptionLayout = null;
    this.sendEmailView = null;
    this.sendSmsView = null;
    this.ivOpenId = null;
    this.btnAllow = null;
    this.layoutAllow = null;
    this.tvAllow = null;
    this.tvScanImage = null;
  }

  @NonNull
  public static WifiBinding inflateCreateWifi(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as inflate: inflate without attaching, optionally add to parent, which must
    // then be non-null, and bind the inflated root.
    View root = inflater.inflate(R.layout.item_create_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindCreateWifi(root);
  }

  @NonNull
  public static WifiBinding bindCreateWifi(@NonNull View rootView) {
    // The positions in this array are tied to the casts in the constructor call below. views[0]
    // becomes edPassword, views[1] edSSID, and so on up to views[4], tvNotifyLengthPassword.
    // Reordering one list without the other would put a view in the wrong field or throw
    // ClassCastException.
    int[] ids = {R.id.edPassword, R.id.edSSID, R.id.layoutSsid, R.id.spWifi, R.id.tvNotifyLengthPassword};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // findChildViewById looks through the root's descendants but not the root itself. The loop
      // throws on the first null, so any ids after the missing one are never looked up.
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    // The root of item_create_wifi must be a LinearLayoutCompat, or this cast throws.
    return new WifiBinding((LinearLayoutCompat) rootView, (TextInputEditText) views[0], (TextInputEditText) views[1],
        (TextInputLayout) views[2], (AppCompatSpinner) views[3], (AppCompatTextView) views[4]);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate and bind handle item_result_scan_text, despite the class name.
    View root = inflater.inflate(R.layout.item_result_scan_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives a single failure path. Each miss breaks out of the block with id
    // still set to the id that failed, and the return inside the block is the only way out when
    // every lookup succeeds.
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

      // The root of item_result_scan_text must be a LinearLayoutCompat, or this cast throws
      // ClassCastException.
      return new WifiBinding((LinearLayoutCompat) rootView, contentView, openWebView, sendOptionLayout, sendEmailView, sendSmsView);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
