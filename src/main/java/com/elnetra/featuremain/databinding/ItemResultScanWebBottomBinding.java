/*
 * Binds the item_result_scan_web_bottom layout, with the same two children as
 * item_result_scan_web: a ContentResultLayout and the open-web text view. inflate creates the tree
 * and calls bind. bind stores each child found by id, or throws for the first one absent.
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

public final class ItemResultScanWebBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ContentResultLayout content;

  @NonNull
  public final AppCompatTextView tvOpenWeb;

  private ItemResultScanWebBottomBinding(@NonNull LinearLayoutCompat rootView, @NonNull ContentResultLayout content, @NonNull AppCompatTextView tvOpenWeb) {
    this.rootView = rootView;
    this.content = content;
    this.tvOpenWeb = tvOpenWeb;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultScanWebBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching uses it only for layout params. The next
    // step attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_result_scan_web_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultScanWebBottomBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup fails, id still holds that id after the break, and the exception text names it.
    missingId: {
      id = R.id.content;
      ContentResultLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvOpenWeb;
      AppCompatTextView tvOpenWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenWeb == null) {
        break missingId;
      }

      // The layout's root has to be a LinearLayoutCompat for this cast to succeed.
      return new ItemResultScanWebBottomBinding((LinearLayoutCompat) rootView, content, tvOpenWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
