/*
 * Holds typed references to three views of the item_message_to layout: ivMyAvatar, time and
 * tvMyContent. The inflate overloads without a component parameter pass DataBindingUtil's default
 * component to the overloads that take one, which call inflateInternal with item_message_to. bind
 * works the same way on an existing view. The root LinearLayout is held only by
 * ItemMessageToBindingImpl.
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

public abstract class ItemMessageToBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMyAvatar;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvMyContent;

  /**
   * Receives already resolved views from the subclass and assigns them once; _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  protected ItemMessageToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMyAvatar,
      TextView time,
      TextView tvMyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMyAvatar = ivMyAvatar;
    this.time = time;
    this.tvMyContent = tvMyContent;
  }

  @NonNull
  public static ItemMessageToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so the inflated views and layout id match the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_message_to under root, adding the view to it only when attachToRoot is true.
    return ViewDataBinding.<ItemMessageToBinding>inflateInternal(inflater, R.layout.item_message_to, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageToBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result is returned unattached.
    return ViewDataBinding.<ItemMessageToBinding>inflateInternal(inflater, R.layout.item_message_to, null, false, component);
  }

  public static ItemMessageToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageToBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding for this view and layout id, and the cast assumes the view
    // came from item_message_to.
    return (ItemMessageToBinding)bind(component, view, R.layout.item_message_to);
  }
}
