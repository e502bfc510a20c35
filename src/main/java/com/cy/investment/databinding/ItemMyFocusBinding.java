/*
 * Holds typed references to seventeen views of the item_my_focus layout: header views for the
 * user, a title row with a TagTextView, a details block, two RecyclerViews, and share, comment and
 * like text views. Static inflate overloads add DataBindingUtil's default component when none is
 * given, and each ends in inflateInternal with item_my_focus. bind wraps an existing view of that
 * layout. ItemMyFocusBindingImpl resolves the views and passes them in through the protected
 * constructor, and keeps the root LinearLayout to itself.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cy.investment.R;
import com.cy.investment.app.widget.TagTextView;

public abstract class ItemMyFocusBinding extends ViewDataBinding {
  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final TextView like;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout llUserInfo;

  /**
   * The binding sets up no adapter for either list; nothing in the binding pass writes to these
   * views.
   */
  @NonNull
  public final RecyclerView recyclerViewAffix;

  @NonNull
  public final RecyclerView recyclerViewFlexbox;

  @NonNull
  public final RelativeLayout rlDetails;

  @NonNull
  public final TextView share;

  /**
   * title is typed as the project's TagTextView, so callers can use its own methods without
   * casting.
   */
  @NonNull
  public final TagTextView title;

  @NonNull
  public final TextView userInvestmentStyle;

  @NonNull
  public final TextView userName;

  /**
   * Seventeen views arrive in alphabetical field order; the subclass maps them from the layout's
   * id order, so both lists must change together.
   */
  protected ItemMyFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment,
      TextView content,
      TextView date,
      ImageView image,
      ImageView ivMore,
      ImageView ivUserAvatar,
      TextView like,
      LinearLayout llContent,
      LinearLayout llTitle,
      RelativeLayout llUserInfo,
      RecyclerView recyclerViewAffix,
      RecyclerView recyclerViewFlexbox,
      RelativeLayout rlDetails,
      TextView share,
      TagTextView title,
      TextView userInvestmentStyle,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.content = content;
    this.date = date;
    this.image = image;
    this.ivMore = ivMore;
    this.ivUserAvatar = ivUserAvatar;
    this.like = like;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.llUserInfo = llUserInfo;
    this.recyclerViewAffix = recyclerViewAffix;
    this.recyclerViewFlexbox = recyclerViewFlexbox;
    this.rlDetails = rlDetails;
    this.share = share;
    this.title = title;
    this.userInvestmentStyle = userInvestmentStyle;
    this.userName = userName;
  }

  @NonNull
  public static ItemMyFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, reaching the same inflateInternal call as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root; a non-null root also sets the layout
    // params.
    return ViewDataBinding.<ItemMyFocusBinding>inflateInternal(inflater, R.layout.item_my_focus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must place the view.
    return ViewDataBinding.<ItemMyFocusBinding>inflateInternal(inflater, R.layout.item_my_focus, null, false, component);
  }

  public static ItemMyFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyFocusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_my_focus root, or the cast or lookup fails.
    return (ItemMyFocusBinding)bind(component, view, R.layout.item_my_focus);
  }
}
