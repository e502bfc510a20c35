/*
 * Binds the toolbar_layout_custom layout to typed references for its back and more icons, two
 * titles, and two menu texts. The RelativeLayout root is exposed twice, as getRoot() and as
 * baseTitle. inflate always inflates detached, adds the view to the parent when asked, and then
 * calls bind. bind looks up each required view in a fixed order and stops at the first absent one.
 * It throws a NullPointerException naming that view's id.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cy.investment.R;
import com.noober.background.view.BLTextView;

public final class ToolbarLayoutCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The same object as rootView, because the layout's root carries this id.
   */
  @NonNull
  public final RelativeLayout baseTitle;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView toolbarMiddleTitle;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final BLTextView tvMenuWithBg;

  private ToolbarLayoutCustomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout baseTitle, @NonNull ImageView ivMore,
      @NonNull TextView toolbarMiddleTitle, @NonNull TextView toolbarTitle,
      @NonNull TextView tvMenu, @NonNull BLTextView tvMenuWithBg) {
    this.rootView = rootView;
    this.back = back;
    this.baseTitle = baseTitle;
    this.ivMore = ivMore;
    this.toolbarMiddleTitle = toolbarMiddleTitle;
    this.toolbarTitle = toolbarTitle;
    this.tvMenu = tvMenu;
    this.tvMenuWithBg = tvMenuWithBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent then only provides layout
    // params, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_layout_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutCustomBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching. When a break leaves the block, id names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // Not looked up: the root is cast directly. A root that is not a RelativeLayout throws a
      // ClassCastException here, before any later lookup runs.
      RelativeLayout baseTitle = (RelativeLayout) rootView;

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      // For example, if back exists but iv_more does not, the break happens here with id equal to
      // R.id.iv_more. The exception then reports iv_more, and the later views are never checked.
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.toolbarMiddleTitle;
      TextView toolbarMiddleTitle = rootView.findViewById(id);
      if (toolbarMiddleTitle == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = rootView.findViewById(id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_menu_with_bg;
      // findViewById is generic, so a view with this id that is not a BLTextView fails at this
      // assignment with a ClassCastException.
      BLTextView tvMenuWithBg = rootView.findViewById(id);
      if (tvMenuWithBg == null) {
        break missingId;
      }

      return new ToolbarLayoutCustomBinding((RelativeLayout) rootView, back, baseTitle, ivMore,
          toolbarMiddleTitle, toolbarTitle, tvMenu, tvMenuWithBg);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
