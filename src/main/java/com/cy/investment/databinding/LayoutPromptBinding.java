/*
 * Binds the layout_prompt layout, whose CardView root holds a content text and two buttons: agree,
 * a BLTextView, and disagree. The inflate overloads inflate the layout and delegate to bind, which
 * resolves the three ids in order and fails fast on the first one missing.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cy.investment.R;
import com.noober.background.view.BLTextView;

public final class LayoutPromptBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BLTextView agree;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView disagree;

  private LayoutPromptBinding(@NonNull CardView rootView, @NonNull BLTextView agree,
      @NonNull TextView content, @NonNull TextView disagree) {
    this.rootView = rootView;
    this.agree = agree;
    this.content = content;
    this.disagree = disagree;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params; it is attached only through addView below,
    // which requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromptBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block with id still set to that lookup's id,
    // which the code after the block reports.
    missingId: {
      id = R.id.agree;
      BLTextView agree = rootView.findViewById(id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.disagree;
      TextView disagree = rootView.findViewById(id);
      if (disagree == null) {
        break missingId;
      }

      // The root must be a CardView, otherwise the cast throws ClassCastException even though
      // every id was found.
      return new LayoutPromptBinding((CardView) rootView, agree, content, disagree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
