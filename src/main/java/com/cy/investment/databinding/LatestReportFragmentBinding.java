/*
 * Typed holder for the latest_report_fragment layout, exposing a SmartRefreshLayout and a
 * RecyclerView. The static inflate and bind overloads produce instances, and each ends in
 * inflateInternal or bind with R.layout.latest_report_fragment. The overloads without a component
 * argument pass DataBindingUtil's default component. The concrete subclass supplies both views
 * through the protected constructor.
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

public abstract class LatestReportFragmentBinding extends ViewDataBinding {
  /**
   * Typed as the refresh layout class from the smart refresh library, and the subclass casts
   * bindings slot 1 to it.
   */
  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The refresh layout comes before the list here, matching the slots the subclass reads, 1 and
   * then 2.
   */
  protected LatestReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout listSmartRefresh, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSmartRefresh = listSmartRefresh;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LatestReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.latest_report_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LatestReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<LatestReportFragmentBinding>inflateInternal(inflater, R.layout.latest_report_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LatestReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.latest_report_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LatestReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LatestReportFragmentBinding>inflateInternal(inflater, R.layout.latest_report_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from latest_report_fragment instead of inflating again.
   */
  public static LatestReportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LatestReportFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LatestReportFragmentBinding)bind(component, view, R.layout.latest_report_fragment);
  }
}
