/*
 * Declares the typed binding for the circle notification layout, exposing its refresh container
 * and list as final fields that the constructor sets once. The static inflate and bind methods are
 * the entry points. The non-deprecated ones pass DataBindingUtil's default component to the
 * deprecated overloads, which inflate or bind R.layout.activity_circle_notification and cast the
 * result to this type.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cy.investment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCircleNotificationBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A subclass supplies the two views already found in the inflated tree, and _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  protected ActivityCircleNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout listSmartRefresh, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSmartRefresh = listSmartRefresh;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityCircleNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleNotificationBinding>inflateInternal(inflater, R.layout.activity_circle_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<ActivityCircleNotificationBinding>inflateInternal(inflater, R.layout.activity_circle_notification, null, false, component);
  }

  public static ActivityCircleNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from this layout, because bind wraps an
    // existing tree and does no inflation of its own.
    return (ActivityCircleNotificationBinding)bind(component, view, R.layout.activity_circle_notification);
  }
}
