/*
 * Holds typed references to the eight child views of the layout_input_comment layout, whose root
 * is a LinearLayout, so callers reach them as fields instead of repeating lookups. Both inflate
 * overloads inflate the layout and then pass the root to bind. bind looks up each view by id and
 * builds the instance, and it also works on a view inflated elsewhere. All fields are final, so a
 * binding never changes after it is built.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.cy.investment.R;

public final class LayoutInputCommentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a LinearLayout rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView choosePhoto;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final AppCompatEditText commentInput;

  @NonNull
  public final CheckBox forward;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlCommentImage;

  @NonNull
  public final TextView send;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private LayoutInputCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView choosePhoto,
      @NonNull ImageView commentImage, @NonNull AppCompatEditText commentInput,
      @NonNull CheckBox forward, @NonNull ImageView ivDelete, @NonNull LinearLayout llShare,
      @NonNull RelativeLayout rlCommentImage, @NonNull TextView send) {
    this.rootView = rootView;
    this.choosePhoto = choosePhoto;
    this.commentImage = commentImage;
    this.commentInput = commentInput;
    this.forward = forward;
    this.ivDelete = ivDelete;
    this.llShare = llShare;
    this.rlCommentImage = rlCommentImage;
    this.send = send;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container; use the three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent, and leaves attaching to the explicit addView below. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_input_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputCommentBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a lookup returns null and control
    // breaks out of the labelled block, it names the missing view.
    int id;
    missingId: {
      id = R.id.choose_photo;
      // findViewById searches rootView and its descendants. Views are checked in a fixed order,
      // and the first absent one ends the search, so if both comment_image and send are missing
      // only comment_image is reported.
      ImageView choosePhoto = rootView.findViewById(id);
      if (choosePhoto == null) {
        break missingId;
      }

      id = R.id.comment_image;
      ImageView commentImage = rootView.findViewById(id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.comment_input;
      AppCompatEditText commentInput = rootView.findViewById(id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.forward;
      CheckBox forward = rootView.findViewById(id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rl_comment_image;
      RelativeLayout rlCommentImage = rootView.findViewById(id);
      if (rlCommentImage == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = rootView.findViewById(id);
      if (send == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than a missing-id error.
      return new LayoutInputCommentBinding((LinearLayout) rootView, choosePhoto, commentImage,
          commentInput, forward, ivDelete, llShare, rlCommentImage, send);
    }
    // Reached only through a break. The numeric id is turned into its resource name so that the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
