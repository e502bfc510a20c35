/*
 * Exposes the item_forward layout through fifteen final view fields: ten TextViews, three
 * ImageViews, one LinearLayout and one RelativeLayout. The inflate and bind overloads that take no
 * component fetch DataBindingUtil's default component. They forward it to the deprecated overloads
 * that take a component, which pass R.layout.item_forward to ViewDataBinding. The protected
 * constructor assigns each view it is given to the field of the same name. The order of its
 * parameters is the contract a subclass must match.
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

public abstract class ItemForwardBinding extends ViewDataBinding {
  /**
   * Fields are declared and assigned in alphabetical order, which is also the constructor's
   * parameter order.
   */
  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  /**
   * image, ivMore and ivUserAvatar share the ImageView type, so their order in the constructor is
   * checked only by position.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView likeShare;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Despite its name this field is a RelativeLayout, so code that casts it to LinearLayout will
   * throw.
   */
  @NonNull
  public final RelativeLayout llUserInfo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView relayContent;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView userInvestmentStyle;

  @NonNull
  public final TextView userName;

  /**
   * Ten TextView parameters sit among the fifteen; passing two of them in the wrong order compiles
   * but binds the wrong views.
   */
  protected ItemForwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment,
      TextView content,
      TextView date,
      ImageView image,
      ImageView ivMore,
      ImageView ivUserAvatar,
      TextView like,
      TextView likeShare,
      LinearLayout llContent,
      RelativeLayout llUserInfo,
      TextView name,
      TextView relayContent,
      TextView share,
      TextView userInvestmentStyle,
      TextView userName) {
    // ViewDataBinding gets only the component, root and local field count; the views are kept
    // solely in this class's fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.content = content;
    this.date = date;
    this.image = image;
    this.ivMore = ivMore;
    this.ivUserAvatar = ivUserAvatar;
    this.like = like;
    this.likeShare = likeShare;
    this.llContent = llContent;
    this.llUserInfo = llUserInfo;
    this.name = name;
    this.relayContent = relayContent;
    this.share = share;
    this.userInvestmentStyle = userInvestmentStyle;
    this.userName = userName;
  }

  @NonNull
  public static ItemForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class the library builds for item_forward.
    return ViewDataBinding.<ItemForwardBinding>inflateInternal(inflater, R.layout.item_forward, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachment is false, so the returned root is detached and must be
    // added to a container by the caller.
    return ViewDataBinding.<ItemForwardBinding>inflateInternal(inflater, R.layout.item_forward, null, false, component);
  }

  public static ItemForwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForwardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view belongs to a layout whose binding is another
    // class.
    return (ItemForwardBinding)bind(component, view, R.layout.item_forward);
  }
}
