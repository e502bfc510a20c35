/*
 * Binds the views of the activity_share_image layout by looking each one up by id, with no
 * observed data. inflate inflates the layout, optionally adds it to the parent and then calls
 * bind. bind resolves every required view and builds the binding, or throws if one is missing. The
 * root is a LinearLayout, returned by getRoot and also exposed as the public rootView field.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cy.investment.R;
import com.noober.background.view.BLLinearLayout;

public final class ActivityShareImageBinding implements ViewBinding {
  /**
   * Returned by getRoot. When created through bind, it is the same object as rootView.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final BLLinearLayout llContent;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final RelativeLayout rlBottomView;

  @NonNull
  public final RelativeLayout rlTopView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tipTitle;

  private ActivityShareImageBinding(@NonNull LinearLayout rootView_,
      @NonNull BLLinearLayout llContent, @NonNull ImageView logo, @NonNull ImageView qrCode,
      @NonNull RelativeLayout rlBottomView, @NonNull RelativeLayout rlTopView,
      @NonNull LinearLayout rootView, @NonNull TextView tipTitle) {
    this.rootView_ = rootView_;
    this.llContent = llContent;
    this.logo = logo;
    this.qrCode = qrCode;
    this.rlBottomView = rlBottomView;
    this.rlTopView = rlTopView;
    this.rootView = rootView;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are not applied against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_share_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareImageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. At the first missing view the labelled block
    // is exited, and id then names that view for the error message.
    missingId: {
      id = R.id.llContent;
      BLLinearLayout llContent = (BLLinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = (ImageView) rootView.findViewById(id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.rlBottomView;
      RelativeLayout rlBottomView = (RelativeLayout) rootView.findViewById(id);
      if (rlBottomView == null) {
        break missingId;
      }

      id = R.id.rlTopView;
      RelativeLayout rlTopView = (RelativeLayout) rootView.findViewById(id);
      if (rlTopView == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-id error.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tip_title;
      TextView tipTitle = (TextView) rootView.findViewById(id);
      if (tipTitle == null) {
        break missingId;
      }

      return new ActivityShareImageBinding((LinearLayout) rootView, llContent, logo, qrCode,
          rlBottomView, rlTopView, rootView1, tipTitle);
    }
    // For example, if qr_code is absent, id still holds R.id.qr_code and the message ends with its
    // full name from Resources.getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
