/*
 * View binding for layout_chat_complaint: a LinearLayout root with two required TextViews, cancel
 * and quit. inflate creates the tree and delegates to bind, which finds both views or throws a
 * NullPointerException carrying the missing id's resource name.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cy.investment.R;

public final class LayoutChatComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView quit;

  private LayoutChatComplaintBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView quit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.quit = quit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; the view is added to it separately
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_chat_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatComplaintBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, checked in the order cancel then quit, so the exception
    // after the block reports the view that failed.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.quit;
      TextView quit = rootView.findViewById(id);
      if (quit == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws.
      return new LayoutChatComplaintBinding((LinearLayout) rootView, cancel, quit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
