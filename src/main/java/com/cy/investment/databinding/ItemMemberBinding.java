/*
 * Exposes the item_member layout through four final view fields: three TextViews (date,
 * userIntroduction, userName) and the ImageView userHeadImg. The inflate and bind overloads that
 * take no component use DataBindingUtil's default component. They forward to the deprecated
 * overloads that take a component, which pass R.layout.item_member to ViewDataBinding. The
 * protected constructor only stores the views a subclass hands in, in parameter order.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;

public abstract class ItemMemberBinding extends ViewDataBinding {
  /**
   * Fields are declared and assigned in alphabetical order, which is also the constructor's
   * parameter order.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView userHeadImg;

  @NonNull
  public final TextView userIntroduction;

  @NonNull
  public final TextView userName;

  /**
   * date, userIntroduction and userName are all TextViews; passing them in the wrong order
   * compiles but binds the wrong views.
   */
  protected ItemMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date,
      ImageView userHeadImg,
      TextView userIntroduction,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.userHeadImg = userHeadImg;
    this.userIntroduction = userIntroduction;
    this.userName = userName;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot are forwarded unchanged, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the library creates for item_member.
    return ViewDataBinding.<ItemMemberBinding>inflateInternal(inflater, R.layout.item_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add getRoot to a
    // container.
    return ViewDataBinding.<ItemMemberBinding>inflateInternal(inflater, R.layout.item_member, null, false, component);
  }

  public static ItemMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view and layout id resolve to a binding of another
    // class.
    return (ItemMemberBinding)bind(component, view, R.layout.item_member);
  }
}
