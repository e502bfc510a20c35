/*
 * Typed holder for the item_report_bullish views: title, trend, securities company, today price,
 * target price and time. The static overloads inflate the layout or bind an existing view. Every
 * overload ends in inflateInternal or bind with R.layout.item_report_bullish, and the ones without
 * a component argument fall back to DataBindingUtil's default component. The concrete subclass
 * fills the six final fields through the protected constructor after mapping the views.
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

public abstract class ItemReportBullishBinding extends ViewDataBinding {
  @NonNull
  public final TextView securitiesCompany;

  @NonNull
  public final TextView targetPrice;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView todayPrice;

  /**
   * The only BLTextView here, and every other view is a plain TextView. The subclass casts slot 2
   * to this type, so the layout must keep trend as a BLTextView.
   */
  @NonNull
  public final BLTextView trend;

  /**
   * The order follows the fields, so securitiesCompany comes before targetPrice. Swapping two
   * TextView arguments would still compile but would put texts in the wrong views.
   */
  protected ItemReportBullishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView securitiesCompany, TextView targetPrice, TextView time, TextView title,
      TextView todayPrice, BLTextView trend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.securitiesCompany = securitiesCompany;
    this.targetPrice = targetPrice;
    this.time = time;
    this.title = title;
    this.todayPrice = todayPrice;
    this.trend = trend;
  }

  @NonNull
  public static ItemReportBullishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_report_bullish, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemReportBullishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportBullishBinding>inflateInternal(inflater, R.layout.item_report_bullish, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportBullishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, then uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_report_bullish, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemReportBullishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReportBullishBinding>inflateInternal(inflater, R.layout.item_report_bullish, null, false, component);
  }

  /**
   * Binds a view already inflated from item_report_bullish rather than creating one.
   */
  public static ItemReportBullishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemReportBullishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReportBullishBinding)bind(component, view, R.layout.item_report_bullish);
  }
}
