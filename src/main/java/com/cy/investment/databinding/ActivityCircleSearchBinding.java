/*
 * Declares the typed binding for the circle search layout: three final view fields (list, refresh
 * container, search bar) and a bindable CircleSearchViewModel slot. The view model field is
 * protected so the subclass's setVm can write it, and getVm reads it back. The static inflate and
 * bind methods create the binding from R.layout.activity_circle_search, and the non-deprecated
 * ones delegate using DataBindingUtil's default component.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cy.investment.R;
import com.cy.investment.app.widget.CustomSearchBar;
import com.cy.investment.ui.viewmodel.CircleSearchViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCircleSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final CustomSearchBar searchBar;

  /**
   * Starts null, and getVm returns null until setVm has been called with a view model.
   */
  @Bindable
  protected CircleSearchViewModel mVm;

  protected ActivityCircleSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listRecyclerView, SmartRefreshLayout listSmartRefresh,
      CustomSearchBar searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRecyclerView = listRecyclerView;
    this.listSmartRefresh = listSmartRefresh;
    this.searchBar = searchBar;
  }

  /**
   * Left abstract so the concrete binding decides whether storing a view model also schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable CircleSearchViewModel vm);

  @Nullable
  public CircleSearchViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCircleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns its binding cast to this type.
    return ViewDataBinding.<ActivityCircleSearchBinding>inflateInternal(inflater, R.layout.activity_circle_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleSearchBinding>inflateInternal(inflater, R.layout.activity_circle_search, null, false, component);
  }

  public static ActivityCircleSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The cast assumes the view came from this layout.
    return (ActivityCircleSearchBinding)bind(component, view, R.layout.activity_circle_search);
  }
}
