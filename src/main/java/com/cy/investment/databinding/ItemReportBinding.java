/*
 * Typed holder for the views of the item_report layout: title, rate, trend, securities company and
 * time. The static inflate and bind overloads create or attach instances. Each overload ends in
 * the library's inflateInternal or bind with R.layout.item_report, and the overloads without a
 * component argument pass DataBindingUtil's default component. The concrete subclass maps the
 * views and fills these fields through the protected constructor.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;
import com.noober.background.view.BLTextView;

public abstract class ItemReportBinding extends ViewDataBinding {
  /**
   * Typed as BLTextView rather than TextView, as is trend. If the layout changed this view to a
   * plain TextView, the subclass's cast would fail.
   */
  @NonNull
  public final BLTextView rate;

  @NonNull
  public final TextView securitiesCompany;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final BLTextView trend;

  /**
   * Parameters arrive in field order, not layout order, and the subclass picks each one from its
   * own bindings slot.
   */
  protected ItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView rate, TextView securitiesCompany, TextView time, TextView title,
      BLTextView trend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rate = rate;
    this.securitiesCompany = securitiesCompany;
    this.time = time;
    this.title = title;
    this.trend = trend;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // item_report the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_report, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportBinding>inflateInternal(inflater, R.layout.item_report, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_report, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReportBinding>inflateInternal(inflater, R.layout.item_report, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from item_report instead of inflating a new one,
   * using the default component.
   */
  public static ItemReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReportBinding)bind(component, view, R.layout.item_report);
  }
}
