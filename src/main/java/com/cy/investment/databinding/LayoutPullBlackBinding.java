/*
 * Binds the layout_pull_black layout, a BLLinearLayout root holding a cancel text and a pullBlack
 * BLTextView. Inflating always goes through bind, which looks both ids up in order and returns a
 * binding only when both exist.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cy.investment.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class LayoutPullBlackBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final BLTextView pullBlack;

  private LayoutPullBlackBinding(@NonNull BLLinearLayout rootView, @NonNull TextView cancel,
      @NonNull BLTextView pullBlack) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.pullBlack = pullBlack;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPullBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPullBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params but not attached during inflation; with attachToParent true
    // it must be non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_pull_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPullBlackBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as an early exit: the first null lookup breaks out with id naming
    // that view.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.pull_black;
      BLTextView pullBlack = rootView.findViewById(id);
      if (pullBlack == null) {
        break missingId;
      }

      // A root that is not a BLLinearLayout throws ClassCastException here.
      return new LayoutPullBlackBinding((BLLinearLayout) rootView, cancel, pullBlack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
