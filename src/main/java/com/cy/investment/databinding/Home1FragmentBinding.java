/*
 * Gives typed access to six views of the home1_fragment layout. They are a CustomSearchBar, a
 * SmartRefreshLayout, a NestedScrollView, a status TextView, and two RecyclerViews for joined
 * circles and for finding circles. Callers obtain an instance from the static inflate or bind
 * methods, which pass R.layout.home1_fragment to the data binding runtime. The runtime builds the
 * concrete subclass, which locates the views and supplies them to the constructor here. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads that take one.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cy.investment.R;
import com.cy.investment.app.widget.CustomSearchBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class Home1FragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView joinCircleStatus;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView recyclerViewFindCircles;

  @NonNull
  public final RecyclerView recyclerViewJoinedCircles;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomSearchBar searchBar;

  /**
   * The view parameters are ordered by field name, not by their place in the layout. A subclass
   * must pass each view in the matching position, because two parameters share the RecyclerView
   * type and swapping them would still compile.
   */
  protected Home1FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView joinCircleStatus,
      NestedScrollView nsv,
      RecyclerView recyclerViewFindCircles,
      RecyclerView recyclerViewJoinedCircles,
      SmartRefreshLayout refreshLayout,
      CustomSearchBar searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinCircleStatus = joinCircleStatus;
    this.nsv = nsv;
    this.recyclerViewFindCircles = recyclerViewFindCircles;
    this.recyclerViewJoinedCircles = recyclerViewJoinedCircles;
    this.refreshLayout = refreshLayout;
    this.searchBar = searchBar;
  }

  @NonNull
  public static Home1FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A true attachToRoot adds the tree under root. A false one uses root only for layout
    // parameters, and the caller must attach the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Home1FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Home1FragmentBinding>inflateInternal(inflater, R.layout.home1_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static Home1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Home1FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so the inflated root comes back detached and without container layout
    // parameters.
    return ViewDataBinding.<Home1FragmentBinding>inflateInternal(inflater, R.layout.home1_fragment, null, false, component);
  }

  public static Home1FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Home1FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated home1_fragment tree. The cast assumes the runtime returns the
    // subclass registered for this layout id.
    return (Home1FragmentBinding)bind(component, view, R.layout.home1_fragment);
  }
}
