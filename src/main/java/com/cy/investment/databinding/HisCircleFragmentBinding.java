/*
 * Gives typed access to the views of the his_circle_fragment layout, which are a
 * SmartRefreshLayout and a RecyclerView. The static inflate and bind methods are the entry points.
 * Each one hands R.layout.his_circle_fragment to the data binding runtime. The runtime creates the
 * concrete subclass, and that subclass passes the located views to the constructor here to be kept
 * in final fields. The overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to the deprecated ones.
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

public abstract class HisCircleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives the views that the subclass has already cast. The local field count is the number of
   * observed fields, and the subclass passes zero.
   */
  protected HisCircleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout listSmartRefresh,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSmartRefresh = listSmartRefresh;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HisCircleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A true attachToRoot adds the inflated tree to root. A false one uses root only for layout
    // parameters, and the caller then attaches the result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HisCircleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HisCircleFragmentBinding>inflateInternal(inflater, R.layout.his_circle_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HisCircleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HisCircleFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so the returned root is detached and has no container layout parameters.
    return ViewDataBinding.<HisCircleFragmentBinding>inflateInternal(inflater, R.layout.his_circle_fragment, null, false, component);
  }

  public static HisCircleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HisCircleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout. The cast assumes the runtime returns the
    // subclass registered for R.layout.his_circle_fragment.
    return (HisCircleFragmentBinding)bind(component, view, R.layout.his_circle_fragment);
  }
}
