/*
 * Holds typed references to the views of the layout_share layout: a cancel text, a collect icon
 * and label, and seven LinearLayout rows whose ids name collect, complaint, copy link and four
 * share options. The inflate overloads inflate the layout and pass its root to bind. bind searches
 * for all ten ids in a fixed order and builds the binding only if every one is present.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cy.investment.R;

public final class LayoutShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llComplaint;

  @NonNull
  public final LinearLayout llCopyLink;

  @NonNull
  public final LinearLayout llShareCircle;

  @NonNull
  public final LinearLayout llSharePhoto;

  @NonNull
  public final LinearLayout llShareQq;

  @NonNull
  public final LinearLayout llShareWx;

  /**
   * Private, so callers get instances only from bind, after all ten lookups have succeeded.
   */
  private LayoutShareBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView collectIcon, @NonNull TextView collectText,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llComplaint,
      @NonNull LinearLayout llCopyLink, @NonNull LinearLayout llShareCircle,
      @NonNull LinearLayout llSharePhoto, @NonNull LinearLayout llShareQq,
      @NonNull LinearLayout llShareWx) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.collectIcon = collectIcon;
    this.collectText = collectText;
    this.llCollect = llCollect;
    this.llComplaint = llComplaint;
    this.llCopyLink = llCopyLink;
    this.llShareCircle = llShareCircle;
    this.llSharePhoto = llSharePhoto;
    this.llShareQq = llShareQq;
    this.llShareWx = llShareWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching. The addView below then
    // attaches the root, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so its last value survives the break and
    // identifies the missing view.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first null. If both ll_copy_link and
      // ll_share_wx are absent, only ll_copy_link is reported, because ll_share_wx is never
      // searched for.
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.collect_icon;
      ImageView collectIcon = rootView.findViewById(id);
      if (collectIcon == null) {
        break missingId;
      }

      id = R.id.collect_text;
      TextView collectText = rootView.findViewById(id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_complaint;
      LinearLayout llComplaint = rootView.findViewById(id);
      if (llComplaint == null) {
        break missingId;
      }

      id = R.id.ll_copy_link;
      LinearLayout llCopyLink = rootView.findViewById(id);
      if (llCopyLink == null) {
        break missingId;
      }

      id = R.id.ll_share_circle;
      LinearLayout llShareCircle = rootView.findViewById(id);
      if (llShareCircle == null) {
        break missingId;
      }

      id = R.id.ll_share_photo;
      LinearLayout llSharePhoto = rootView.findViewById(id);
      if (llSharePhoto == null) {
        break missingId;
      }

      id = R.id.ll_share_qq;
      LinearLayout llShareQq = rootView.findViewById(id);
      if (llShareQq == null) {
        break missingId;
      }

      id = R.id.ll_share_wx;
      LinearLayout llShareWx = rootView.findViewById(id);
      if (llShareWx == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new LayoutShareBinding((LinearLayout) rootView, cancel, collectIcon, collectText,
          llCollect, llComplaint, llCopyLink, llShareCircle, llSharePhoto, llShareQq, llShareWx);
    }
    // Reached only through a break from the block above. The integer id is converted to its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
