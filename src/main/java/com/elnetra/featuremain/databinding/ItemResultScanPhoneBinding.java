/*
 * Gives typed, final references to a ContentResultLayout and two text views in the
 * item_result_scan_phone layout. inflate builds the layout and passes the root to bind, where a
 * labeled block runs the three lookups. Any miss breaks out to a shared throw, so a constructed
 * object always holds all three views.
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

public final class ItemResultScanPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ContentResultLayout content;

  @NonNull
  public final AppCompatTextView tvAddToContact;

  @NonNull
  public final AppCompatTextView tvCall;

  private ItemResultScanPhoneBinding(@NonNull LinearLayoutCompat rootView, @NonNull ContentResultLayout content, @NonNull AppCompatTextView tvAddToContact, @NonNull AppCompatTextView tvCall) {
    this.rootView = rootView;
    this.content = content;
    this.tvAddToContact = tvAddToContact;
    this.tvCall = tvCall;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultScanPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout parameters, and the addView below
    // needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_result_scan_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultScanPhoneBinding bind(@NonNull View rootView) {
    int id;
    // break missingId jumps past the return to the throw, with id still set to the lookup that
    // failed, for example R.id.tvCall when only tvCall is missing.
    missingId: {
      id = R.id.content;
      ContentResultLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvAddToContact;
      AppCompatTextView tvAddToContact = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToContact == null) {
        break missingId;
      }

      id = R.id.tvCall;
      AppCompatTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      // Reached only if no break ran; the cast throws ClassCastException for a root that is not a
      // LinearLayoutCompat.
      return new ItemResultScanPhoneBinding((LinearLayoutCompat) rootView, content, tvAddToContact, tvCall);
    }
    // getResourceName turns the failed ID into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
