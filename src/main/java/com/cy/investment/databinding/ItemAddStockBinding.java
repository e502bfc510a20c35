/*
 * Holds the stock name and stock code TextViews of the item_add_stock layout, with static
 * factories to inflate it or bind an existing view. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.item_add_stock, and both bind overloads end in
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemAddStockBinding extends ViewDataBinding {
  @NonNull
  public final TextView stockCode;

  @NonNull
  public final TextView stockName;

  /**
   * Both TextViews are set once. _localFieldCount counts the observable fields the subclass
   * tracks.
   */
  protected ItemAddStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stockCode,
      TextView stockName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stockCode = stockCode;
    this.stockName = stockName;
  }

  @NonNull
  public static ItemAddStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new row is added to root.
    return ViewDataBinding.<ItemAddStockBinding>inflateInternal(inflater, R.layout.item_add_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so parent-dependent layout parameters are not applied to the
    // root.
    return ViewDataBinding.<ItemAddStockBinding>inflateInternal(inflater, R.layout.item_add_stock, null, false, component);
  }

  public static ItemAddStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddStockBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general binding type to this one.
    return (ItemAddStockBinding)bind(component, view, R.layout.item_add_stock);
  }
}
