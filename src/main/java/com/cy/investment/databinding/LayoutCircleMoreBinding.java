/*
 * View binding for layout_circle_more, whose BLLinearLayout root must contain the TextViews
 * cancel, delete and essence plus a BLTextView top. inflate creates the view tree and passes it to
 * bind. bind checks the four ids in that order and returns a binding with all of them, or throws a
 * NullPointerException naming the first one absent.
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

public final class LayoutCircleMoreBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView essence;

  @NonNull
  public final BLTextView top;

  private LayoutCircleMoreBinding(@NonNull BLLinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView delete, @NonNull TextView essence, @NonNull BLTextView top) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delete = delete;
    this.essence = essence;
    this.top = top;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent still shapes the layout params, and addView
    // attaches the view only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_circle_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircleMoreBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this labelled block skips the return, and id then holds the id of the failing
    // lookup. If cancel and delete exist but essence is missing, the message names essence.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.essence;
      TextView essence = rootView.findViewById(id);
      if (essence == null) {
        break missingId;
      }

      id = R.id.top;
      BLTextView top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      return new LayoutCircleMoreBinding((BLLinearLayout) rootView, cancel, delete, essence, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
