/*
 * Gives typed access to the five TextViews in the layout_participating layout, whose root is a
 * BLLinearLayout. The inflate overloads inflate that layout and hand the root to bind. bind checks
 * the ids in a fixed order and either returns a complete binding or throws for the first view it
 * cannot find.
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

public final class LayoutParticipatingBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView makeAdmin;

  @NonNull
  public final TextView remove;

  @NonNull
  public final TextView setAsGuest;

  @NonNull
  public final TextView unmute;

  /**
   * Private: every instance comes from bind, so no field can be null.
   */
  private LayoutParticipatingBinding(@NonNull BLLinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView makeAdmin, @NonNull TextView remove, @NonNull TextView setAsGuest,
      @NonNull TextView unmute) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.makeAdmin = makeAdmin;
    this.remove = remove;
    this.setAsGuest = setAsGuest;
    this.unmute = unmute;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParticipatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParticipatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent. Attaching
    // happens only through the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_participating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParticipatingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the missing
    // view. For example, if set_as_guest is absent, the lookups for cancel, make_admin and remove
    // succeed, and the error names set_as_guest.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.make_admin;
      TextView makeAdmin = rootView.findViewById(id);
      if (makeAdmin == null) {
        break missingId;
      }

      id = R.id.remove;
      TextView remove = rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.set_as_guest;
      TextView setAsGuest = rootView.findViewById(id);
      if (setAsGuest == null) {
        break missingId;
      }

      id = R.id.unmute;
      TextView unmute = rootView.findViewById(id);
      if (unmute == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a BLLinearLayout.
      return new LayoutParticipatingBinding((BLLinearLayout) rootView, cancel, makeAdmin, remove,
          setAsGuest, unmute);
    }
    // The resource name replaces the bare integer id in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
