/*
 * View binding for layout_black, whose root must be a BLLinearLayout holding three TextViews with
 * ids cancel, remove and unmute. inflate builds the view tree and then calls bind. bind looks up
 * each required view and either returns a binding holding them or throws naming the first missing
 * id.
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

public final class LayoutBlackBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView remove;

  @NonNull
  public final TextView unmute;

  private LayoutBlackBinding(@NonNull BLLinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView remove, @NonNull TextView unmute) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.remove = remove;
    this.unmute = unmute;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params; attaching is done
    // with addView when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id set to
    // the first view not found. For example, it holds R.id.remove if cancel exists but remove does
    // not.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.unmute;
      TextView unmute = rootView.findViewById(id);
      if (unmute == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root view is not a BLLinearLayout.
      return new LayoutBlackBinding((BLLinearLayout) rootView, cancel, remove, unmute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
