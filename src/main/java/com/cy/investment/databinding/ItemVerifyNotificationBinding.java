/*
 * Typed holder for the item_verify_notification views: notification title, content and apply time,
 * plus a verify status view, approve and reject containers, an approve text and a drop icon. The
 * static inflate and bind overloads are the public way to get an instance. Each overload ends in
 * inflateInternal or bind with R.layout.item_verify_notification, and those without a component
 * argument pass DataBindingUtil's default component. The concrete subclass fills all nine fields
 * through the protected constructor.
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
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public abstract class ItemVerifyNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVerifyStatusDrop;

  /**
   * Also the root of the layout, because the subclass passes bindings slot 0 here. Code that
   * changes this view changes the whole item.
   */
  @NonNull
  public final RelativeLayout rlNotification;

  /**
   * The approve and reject containers are both BLLinearLayout, while tvVerifyStatus is the only
   * BLTextView. The subclass casts to these exact types.
   */
  @NonNull
  public final BLLinearLayout rlVerifyStatusApprove;

  @NonNull
  public final BLLinearLayout rlVerifyStatusReject;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvNotificationContent;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final BLTextView tvVerifyStatus;

  @NonNull
  public final TextView tvVerifyStatusApprove;

  /**
   * Parameters follow field order, which is alphabetical here, not the order of views in the
   * layout. The subclass supplies each one from a fixed slot.
   */
  protected ItemVerifyNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivVerifyStatusDrop, RelativeLayout rlNotification,
      BLLinearLayout rlVerifyStatusApprove, BLLinearLayout rlVerifyStatusReject,
      TextView tvApplyTime, TextView tvNotificationContent, TextView tvNotificationTitle,
      BLTextView tvVerifyStatus, TextView tvVerifyStatusApprove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVerifyStatusDrop = ivVerifyStatusDrop;
    this.rlNotification = rlNotification;
    this.rlVerifyStatusApprove = rlVerifyStatusApprove;
    this.rlVerifyStatusReject = rlVerifyStatusReject;
    this.tvApplyTime = tvApplyTime;
    this.tvNotificationContent = tvNotificationContent;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvVerifyStatus = tvVerifyStatus;
    this.tvVerifyStatusApprove = tvVerifyStatusApprove;
  }

  @NonNull
  public static ItemVerifyNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it behaves like the four-argument overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_verify_notification, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemVerifyNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVerifyNotificationBinding>inflateInternal(inflater, R.layout.item_verify_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerifyNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_verify_notification, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemVerifyNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVerifyNotificationBinding>inflateInternal(inflater, R.layout.item_verify_notification, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated from item_verify_notification.
   */
  public static ItemVerifyNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemVerifyNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemVerifyNotificationBinding)bind(component, view, R.layout.item_verify_notification);
  }
}
