/*
 * Declares the view handles for the my_focus_fragment layout, a refresh layout around a
 * RecyclerView, and the factories that create or attach the binding. Both handles are final and
 * set once by the constructor that MyFocusFragmentBindingImpl calls. All inflate overloads end in
 * ViewDataBinding.inflateInternal with my_focus_fragment, and the bind overloads pass that id to
 * ViewDataBinding.bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class MyFocusFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The implementation passes 0 for _localFieldCount, since nothing in the layout is observed.
   */
  protected MyFocusFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout listSmartRefresh,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSmartRefresh = listSmartRefresh;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MyFocusFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Layout params come from the parent, and the root is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFocusFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyFocusFragmentBinding>inflateInternal(inflater, R.layout.my_focus_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MyFocusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFocusFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root has no container layout params until it is added
    // somewhere.
    return ViewDataBinding.<MyFocusFragmentBinding>inflateInternal(inflater, R.layout.my_focus_fragment, null, false, component);
  }

  public static MyFocusFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyFocusFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of an inflated my_focus_fragment layout, because bind looks up
    // the binding class by layout id.
    return (MyFocusFragmentBinding)bind(component, view, R.layout.my_focus_fragment);
  }
}
