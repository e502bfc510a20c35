/*
 * Exposes typed references to the refresh layout and recycler view of the my_primary_fragment
 * layout, and provides static factories that either inflate that layout or bind to a view already
 * inflated from it. Each overload without a component argument passes DataBindingUtil's default
 * component to its deprecated counterpart. Those counterparts hand the layout id to the base
 * class, which builds the concrete binding object.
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

public abstract class MyPrimaryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only subclasses call this, after they have located both views. The base class receives
   * _localFieldCount unchanged.
   */
  protected MyPrimaryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout listSmartRefresh, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSmartRefresh = listSmartRefresh;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MyPrimaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params for the inflated view.
    // With true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPrimaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyPrimaryFragmentBinding>inflateInternal(inflater, R.layout.my_primary_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyPrimaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPrimaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view stays detached and gets no parent-derived layout
    // params.
    return ViewDataBinding.<MyPrimaryFragmentBinding>inflateInternal(inflater, R.layout.my_primary_fragment, null, false, component);
  }

  public static MyPrimaryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPrimaryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is generic over ViewDataBinding, so the cast narrows its result to this
    // layout's type.
    return (MyPrimaryFragmentBinding)bind(component, view, R.layout.my_primary_fragment);
  }
}
