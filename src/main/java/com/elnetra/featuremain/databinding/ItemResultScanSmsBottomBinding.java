/*
 * Binds the item_result_scan_sms_bottom layout, which has the same three children as
 * item_result_scan_sms: a ContentResultLayout and the MMS and SMS send text views. inflate creates
 * the view tree and hands it to bind. bind resolves each child by id into a final field, or throws
 * if one is absent, so a returned binding never holds a partial set of views.
 */
package com.elnetra.featuremain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnetra.featuremain.R;
import com.elnetra.featuremain.customview.ContentResultLayout;

public final class ItemResultScanSmsBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ContentResultLayout content;

  @NonNull
  public final AppCompatTextView tvSendMMS;

  @NonNull
  public final AppCompatTextView tvSendSMS;

  private ItemResultScanSmsBottomBinding(@NonNull LinearLayoutCompat rootView, @NonNull ContentResultLayout content, @NonNull AppCompatTextView tvSendMMS, @NonNull AppCompatTextView tvSendSMS) {
    this.rootView = rootView;
    this.content = content;
    this.tvSendMMS = tvSendMMS;
    this.tvSendSMS = tvSendSMS;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultScanSmsBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view joins the parent in the next step, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_result_scan_sms_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultScanSmsBottomBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the block is left with id still set to that lookup, so the exception
    // names the first absent view in the order content, tvSendMMS, tvSendSMS.
    missingId: {
      id = R.id.content;
      ContentResultLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvSendMMS;
      AppCompatTextView tvSendMMS = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMMS == null) {
        break missingId;
      }

      id = R.id.tvSendSMS;
      AppCompatTextView tvSendSMS = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSMS == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemResultScanSmsBottomBinding((LinearLayoutCompat) rootView, content, tvSendMMS, tvSendSMS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
