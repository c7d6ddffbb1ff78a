/*
 * Binds the item_result_scan_text_bottom layout: an edit field and three text views under a
 * LinearLayoutCompat root. inflate creates the tree and calls bind. bind finds each child by id
 * and stores it under a field name that differs from the id, so the mapping in bind is the one to
 * trust. Any absent child ends bind with an exception that names it.
 */
package com.elnetra.featuremain.databinding;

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

public final class ItemResultScanTextBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText contentView;

  /**
   * Holds the view whose id is tvSendSMS.
   */
  @NonNull
  public final AppCompatTextView detailText;

  /**
   * Holds the view whose id is tvSendEmail.
   */
  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Holds the view whose id is tvOpenWeb.
   */
  @NonNull
  public final AppCompatTextView titleText;

  private ItemResultScanTextBottomBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatEditText contentView, @NonNull AppCompatTextView detailText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.detailText = detailText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultScanTextBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding the view happens next and only on request,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_result_scan_text_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultScanTextBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order edContent, tvSendSMS, tvSendEmail, tvOpenWeb. id keeps the current
    // one, so the exception reports the first id not found.
    missingId: {
      id = R.id.edContent;
      AppCompatEditText contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tvSendSMS;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.tvSendEmail;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tvOpenWeb;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new ItemResultScanTextBottomBinding((LinearLayoutCompat) rootView, contentView, detailText, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
