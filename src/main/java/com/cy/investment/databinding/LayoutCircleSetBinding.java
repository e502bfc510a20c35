/*
 * View binding for layout_circle_set: a LinearLayout root with the TextViews cancel, quit and
 * setup and a BLTextView subscription. The inflate overloads build the tree and hand it to bind.
 * bind resolves each view by id in that order and throws a NullPointerException with the resource
 * name of the first id it cannot find.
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
import com.noober.background.view.BLTextView;

public final class LayoutCircleSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView quit;

  @NonNull
  public final TextView setup;

  @NonNull
  public final BLTextView subscription;

  private LayoutCircleSetBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView quit, @NonNull TextView setup, @NonNull BLTextView subscription) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.quit = quit;
    this.setup = setup;
    this.subscription = subscription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircleSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircleSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards means bind always receives the
    // layout's own root rather than parent.
    View root = inflater.inflate(R.layout.layout_circle_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircleSetBinding bind(@NonNull View rootView) {
    int id;
    // All four lookups must succeed to reach the return. Any null breaks out with id still holding
    // that lookup's id, for example R.id.setup when only cancel and quit are present.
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

      id = R.id.setup;
      TextView setup = rootView.findViewById(id);
      if (setup == null) {
        break missingId;
      }

      id = R.id.subscription;
      BLTextView subscription = rootView.findViewById(id);
      if (subscription == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new LayoutCircleSetBinding((LinearLayout) rootView, cancel, quit, setup, subscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
