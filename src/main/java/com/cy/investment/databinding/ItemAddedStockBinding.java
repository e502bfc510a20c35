/*
 * Holds four views of the item_added_stock layout: the add TextView, the delete ImageView, the
 * LinearLayout around the name, and the name TextView. Static factories inflate the layout or bind
 * an existing view. Inflating goes through ViewDataBinding.inflateInternal with
 * R.layout.item_added_stock and binding through ViewDataBinding.bind. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;

public abstract class ItemAddedStockBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView deleteStock;

  @NonNull
  public final LinearLayout llStockName;

  @NonNull
  public final TextView stockName;

  /**
   * Parameters follow alphabetical field order, not layout order. _localFieldCount counts the
   * observable fields the subclass tracks.
   */
  protected ItemAddedStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add,
      ImageView deleteStock,
      LinearLayout llStockName,
      TextView stockName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.deleteStock = deleteStock;
    this.llStockName = llStockName;
    this.stockName = stockName;
  }

  @NonNull
  public static ItemAddedStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddedStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a root given, the new row is added to root.
    return ViewDataBinding.<ItemAddedStockBinding>inflateInternal(inflater, R.layout.item_added_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddedStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddedStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so parent-dependent layout parameters are not applied.
    return ViewDataBinding.<ItemAddedStockBinding>inflateInternal(inflater, R.layout.item_added_stock, null, false, component);
  }

  public static ItemAddedStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddedStockBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by the library to this type.
    return (ItemAddedStockBinding)bind(component, view, R.layout.item_added_stock);
  }
}
