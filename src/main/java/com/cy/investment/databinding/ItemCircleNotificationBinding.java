/*
 * Exposes the four views of the item_circle_notification layout as typed fields: an unread marker
 * image, a RelativeLayout container and two text views for a title and its content. The static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to an already inflated tree through ViewDataBinding.bind. The overloads without
 * a component argument forward DataBindingUtil.getDefaultComponent() to the deprecated overloads
 * that accept one.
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

/**
 * Unlike the other item bindings, the container here is also a public field. A holder can
 * therefore reach the root as rlNotification without calling getRoot().
 */
public abstract class ItemCircleNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUnread;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TextView tvNotificationContent;

  @NonNull
  public final TextView tvNotificationTitle;

  /**
   * Parameters follow the alphabetical order of the field names. A subclass must pass the views in
   * this order, whatever slot they occupy.
   */
  protected ItemCircleNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUnread,
      RelativeLayout rlNotification,
      TextView tvNotificationContent,
      TextView tvNotificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUnread = ivUnread;
    this.rlNotification = rlNotification;
    this.tvNotificationContent = tvNotificationContent;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @NonNull
  public static ItemCircleNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root is allowed. In that case the inflater has no parent to take layout params from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All four-argument calls land here, and the layout id is fixed, so the result always reflects
    // item_circle_notification.
    return ViewDataBinding.<ItemCircleNotificationBinding>inflateInternal(inflater, R.layout.item_circle_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates detached: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ItemCircleNotificationBinding>inflateInternal(inflater, R.layout.item_circle_notification, null, false, component);
  }

  public static ItemCircleNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's layout yields this binding type.
    return (ItemCircleNotificationBinding)bind(component, view, R.layout.item_circle_notification);
  }
}
