/*
 * Holds typed references to eleven views of the item_my_comment layout: avatar and image views, a
 * content LinearLayout, the llUserInfo RelativeLayout and several text views. The root
 * LinearLayout is held only by ItemMyCommentBindingImpl. Static inflate overloads without a
 * component pass DataBindingUtil's default component on, ending in inflateInternal with
 * item_my_comment. bind resolves an existing view the same way.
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

import com.cy.investment.R;

public abstract class ItemMyCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final TextView likeShare;

  @NonNull
  public final LinearLayout llContent;

  /**
   * llUserInfo is a RelativeLayout, whatever its prefix suggests, so code that casts it elsewhere
   * must use that type.
   */
  @NonNull
  public final RelativeLayout llUserInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView relayContent;

  @NonNull
  public final TextView userInvestmentStyle;

  @NonNull
  public final TextView userName;

  /**
   * Eleven views arrive in field order, which differs from the id order; ItemMyCommentBindingImpl
   * does the reordering before this call.
   */
  protected ItemMyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content,
      TextView date,
      ImageView image,
      ImageView ivUserAvatar,
      TextView likeShare,
      LinearLayout llContent,
      RelativeLayout llUserInfo,
      TextView name,
      TextView relayContent,
      TextView userInvestmentStyle,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.date = date;
    this.image = image;
    this.ivUserAvatar = ivUserAvatar;
    this.likeShare = likeShare;
    this.llContent = llContent;
    this.llUserInfo = llUserInfo;
    this.name = name;
    this.relayContent = relayContent;
    this.userInvestmentStyle = userInvestmentStyle;
    this.userName = userName;
  }

  @NonNull
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds only the default component, then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root only provides
    // layout params.
    return ViewDataBinding.<ItemMyCommentBinding>inflateInternal(inflater, R.layout.item_my_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result has no parent.
    return ViewDataBinding.<ItemMyCommentBinding>inflateInternal(inflater, R.layout.item_my_comment, null, false, component);
  }

  public static ItemMyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on an item_my_comment root; any other view makes the cast or lookup fail.
    return (ItemMyCommentBinding)bind(component, view, R.layout.item_my_comment);
  }
}
