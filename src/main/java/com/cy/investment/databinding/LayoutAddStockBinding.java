/*
 * Holds typed references to the cancel TextView, the RecyclerView and the CustomSearchBar of the
 * layout_add_stock layout, and offers static factories that inflate or bind that layout through
 * the data binding runtime. Each inflate or bind overload without a component forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(), and the twin does the work through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cy.investment.R;
import com.cy.investment.app.widget.CustomSearchBar;

public abstract class LayoutAddStockBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSearchBar searchBar;

  /**
   * The three view fields are final and are set once here from arguments the subclass supplies;
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected LayoutAddStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, RecyclerView recyclerView, CustomSearchBar searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
  }

  @NonNull
  public static LayoutAddStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_add_stock under root and casts the resulting binding to this type;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<LayoutAddStockBinding>inflateInternal(inflater, R.layout.layout_add_stock, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent, so the inflated layout stays detached.
    return ViewDataBinding.<LayoutAddStockBinding>inflateInternal(inflater, R.layout.layout_add_stock, null, false, component);
  }

  @NonNull
  public static LayoutAddStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddStockBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAddStockBinding)bind(component, view, R.layout.layout_add_stock);
  }
}
