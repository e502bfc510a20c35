/*
 * Holds typed references to three views of the item_message_from layout: an avatar image and two
 * text views. Static inflate and bind methods are its only entry points. Overloads without a
 * component add DataBindingUtil's default component and delegate, so each path reaches
 * inflateInternal or the library's bind with the item_message_from layout id. The root
 * LinearLayout is kept only by ItemMessageFromBindingImpl and is not exposed here.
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

public abstract class ItemMessageFromBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFromAvatar;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvFromContent;

  /**
   * The arguments arrive in the order of the field declarations, which is not the order of the
   * layout's id table. The subclass does the reordering before calling this constructor.
   */
  protected ItemMessageFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFromAvatar,
      TextView time,
      TextView tvFromContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFromAvatar = ivFromAvatar;
    this.time = time;
    this.tvFromContent = tvFromContent;
  }

  @NonNull
  public static ItemMessageFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root, and root must then be non-null.
    return ViewDataBinding.<ItemMessageFromBinding>inflateInternal(inflater, R.layout.item_message_from, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached item with no parent, suited to a caller that adds the view itself.
    return ViewDataBinding.<ItemMessageFromBinding>inflateInternal(inflater, R.layout.item_message_from, null, false, component);
  }

  public static ItemMessageFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageFromBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails if the view is not an item_message_from root; otherwise returns the existing or a new
    // binding cast to this type.
    return (ItemMessageFromBinding)bind(component, view, R.layout.item_message_from);
  }
}
