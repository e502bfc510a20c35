/*
 * Holds the RecyclerView and SmartRefreshLayout of the individual_stock_research_report_fragment
 * layout and provides static factories for it. The inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal with that layout resource, and bind wraps an existing view
 * through ViewDataBinding.bind. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the two final fields through
 * the constructor.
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

public abstract class IndividualStockResearchReportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  /**
   * Both views are assigned once. _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  protected IndividualStockResearchReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRecyclerView,
      SmartRefreshLayout listSmartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRecyclerView = listRecyclerView;
    this.listSmartRefresh = listSmartRefresh;
  }

  @NonNull
  public static IndividualStockResearchReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualStockResearchReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is given, the new views are added to root.
    return ViewDataBinding.<IndividualStockResearchReportFragmentBinding>inflateInternal(inflater, R.layout.individual_stock_research_report_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IndividualStockResearchReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualStockResearchReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so layout parameters that depend on a parent are not applied to the root.
    return ViewDataBinding.<IndividualStockResearchReportFragmentBinding>inflateInternal(inflater, R.layout.individual_stock_research_report_fragment, null, false, component);
  }

  public static IndividualStockResearchReportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndividualStockResearchReportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned by the library to this layout's type.
    return (IndividualStockResearchReportFragmentBinding)bind(component, view, R.layout.individual_stock_research_report_fragment);
  }
}
