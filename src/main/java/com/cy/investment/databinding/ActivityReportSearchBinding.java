/*
 * Declares the typed binding for the report search screen and exposes its search bar,
 * SmartRefreshLayout and RecyclerView as public final fields. The static inflate overloads create
 * activity_report_search through ViewDataBinding, and bind wraps a view already inflated from it.
 * The overloads without a component argument use DataBindingUtil's default component. The layout
 * declares no variables, so there is no model field or setter.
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

import com.cy.investment.app.widget.CustomSearchBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityReportSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final CustomSearchBar searchBar;

  /**
   * Stores views already found in the inflated layout. The subclass passes zero observable fields.
   */
  protected ActivityReportSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRecyclerView, SmartRefreshLayout listSmartRefresh,
      CustomSearchBar searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRecyclerView = listRecyclerView;
    this.listSmartRefresh = listSmartRefresh;
    this.searchBar = searchBar;
  }

  @NonNull
  public static ActivityReportSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding typed for this layout. When attachToRoot is true, the inflated view is
    // also added to root.
    return ViewDataBinding.<ActivityReportSearchBinding>inflateInternal(inflater, com.cy.investment.R.layout.activity_report_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view stays detached until the caller adds it.
    return ViewDataBinding.<ActivityReportSearchBinding>inflateInternal(inflater, com.cy.investment.R.layout.activity_report_search, null, false, component);
  }

  public static ActivityReportSearchBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from activity_report_search.
    return (ActivityReportSearchBinding)bind(component, view, com.cy.investment.R.layout.activity_report_search);
  }
}
