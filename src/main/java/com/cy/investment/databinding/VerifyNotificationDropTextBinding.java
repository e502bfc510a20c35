/*
 * Binds the verify_notification_drop_text layout to typed references for an image, a text view,
 * and its BLLinearLayout root. The root is exposed both through getRoot() and as
 * tvVerifyStatusDraw. inflate always inflates detached, attaches the view to the parent only on
 * request, and then calls bind. bind looks up the image and then the text, and throws a
 * NullPointerException naming the first id not found.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cy.investment.R;
import com.noober.background.view.BLLinearLayout;

public final class VerifyNotificationDropTextBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvText;

  /**
   * The same object as rootView, because the root view carries this id.
   */
  @NonNull
  public final BLLinearLayout tvVerifyStatusDraw;

  private VerifyNotificationDropTextBinding(@NonNull BLLinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvText,
      @NonNull BLLinearLayout tvVerifyStatusDraw) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvText = tvText;
    this.tvVerifyStatusDraw = tvVerifyStatusDraw;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyNotificationDropTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyNotificationDropTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent therefore needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.verify_notification_drop_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyNotificationDropTextBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the missing view. For example, if
    // iv_image is found but tv_text is not, id is R.id.tv_text.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast rather than searched. A root of any other type throws a
      // ClassCastException after both lookups have succeeded.
      BLLinearLayout tvVerifyStatusDraw = (BLLinearLayout) rootView;

      return new VerifyNotificationDropTextBinding((BLLinearLayout) rootView, ivImage, tvText,
          tvVerifyStatusDraw);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
