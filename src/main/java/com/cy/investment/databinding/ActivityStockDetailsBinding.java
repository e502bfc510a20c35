/*
 * Gives typed access to the views of the stock-details layout and holds two bindable values, a
 * StockData and a ReportNum, whose setters a subclass implements. Every static inflate and bind
 * factory leads to ViewDataBinding's inflateInternal or bind with R.layout.activity_stock_details.
 * The overloads that take no component pass DataBindingUtil's default component. The view fields
 * are filled once in the constructor from views the subclass has already located, so they are
 * final and never reassigned.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cy.investment.R;
import com.cy.investment.data.response.ReportNum;
import com.cy.investment.data.response.StockData;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityStockDetailsBinding extends ViewDataBinding {

  public final AppBarLayout appBar;

  public final TextView stockLh;

  public final TextView stockPrice;

  public final TabLayout tabLayout;

  public final TextView time;

  public final ViewPager viewpager;

  /**
   * Holds the value last passed to setReportNum. getReportNum and the subclass's rebind both read
   * it. It stays null until a setter runs.
   */
  @Bindable
  protected ReportNum mReportNum;

  @Bindable
  protected StockData mStock;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the stock-details
   * subclass passes 0. The view arguments must arrive in this parameter order, because each one is
   * copied straight into its field.
   */
  protected ActivityStockDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView stockLh, TextView stockPrice, TabLayout tabLayout, TextView time,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.stockLh = stockLh;
    this.stockPrice = stockPrice;
    this.tabLayout = tabLayout;
    this.time = time;
    this.viewpager = viewpager;
  }

  /**
   * The subclass stores the value in mReportNum, marks it dirty and schedules a rebind. Null is
   * accepted.
   */
  public abstract void setReportNum(@Nullable ReportNum reportNum);

  @Nullable
  public ReportNum getReportNum() {
    return mReportNum;
  }

  public abstract void setStock(@Nullable StockData stock);

  @Nullable
  public StockData getStock() {
    return mStock;
  }

  /**
   * root supplies layout params for the new views; when attachToRoot is true, the views are also
   * added to it.
   */
  @NonNull
  public static ActivityStockDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityStockDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed as Object and handed on unchanged; inflateInternal uses the layout
    // id to create the matching binding class.
    return ViewDataBinding.<ActivityStockDetailsBinding>inflateInternal(inflater, R.layout.activity_stock_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStockDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityStockDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root XML element's layout params are not resolved against any container.
    return ViewDataBinding.<ActivityStockDetailsBinding>inflateInternal(inflater, R.layout.activity_stock_details, null, false, component);
  }

  public static ActivityStockDetailsBinding bind(@NonNull View view) {
    // Uses the default component, so any adapters it provides apply to this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityStockDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_stock_details, because bind resolves
    // the binding class registered for that layout id.
    return (ActivityStockDetailsBinding)bind(component, view, R.layout.activity_stock_details);
  }
}
