/*
 * Holds typed references to the seven views of the item_my_attention_user layout: an avatar, four
 * labelled text views, a name text and the root RelativeLayout rlUser. Callers get an instance
 * from the static inflate or bind methods. Overloads without a component add DataBindingUtil's
 * default component and delegate, so every path ends in inflateInternal or the library's bind with
 * item_my_attention_user. ItemMyAttentionUserBindingImpl supplies the views through the protected
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;

public abstract class ItemMyAttentionUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserAvatar;

  /**
   * rlUser is the layout's root view, taken from slot 0 of the bindings array, so it also stands
   * for the whole item.
   */
  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvAddBlack;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvUserDes;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters follow the alphabetical field order, not the layout's id order; the subclass maps
   * slots to these positions.
   */
  protected ItemMyAttentionUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserAvatar,
      RelativeLayout rlUser,
      TextView tvAddBlack,
      TextView tvAttention,
      TextView tvFans,
      TextView tvUserDes,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserAvatar = ivUserAvatar;
    this.rlUser = rlUser;
    this.tvAddBlack = tvAddBlack;
    this.tvAttention = tvAttention;
    this.tvFans = tvFans;
    this.tvUserDes = tvUserDes;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemMyAttentionUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the result matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAttentionUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflater the parent needed for the item's layout params, even when
    // attachToRoot is false.
    return ViewDataBinding.<ItemMyAttentionUserBinding>inflateInternal(inflater, R.layout.item_my_attention_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyAttentionUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyAttentionUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemMyAttentionUserBinding>inflateInternal(inflater, R.layout.item_my_attention_user, null, false, component);
  }

  public static ItemMyAttentionUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyAttentionUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_my_attention_user for the cast to hold.
    return (ItemMyAttentionUserBinding)bind(component, view, R.layout.item_my_attention_user);
  }
}
