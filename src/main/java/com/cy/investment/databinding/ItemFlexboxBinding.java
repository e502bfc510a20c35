/*
 * Gives typed access to the item_flexbox layout through two final view fields, the LinearLayout
 * llStockName and the TextView stockName. The inflate and bind overloads that take no component
 * fetch DataBindingUtil's default component and forward it to the deprecated overloads that take a
 * component. Those pass R.layout.item_flexbox to ViewDataBinding's inflateInternal or bind. The
 * protected constructor only stores the two views a subclass supplies.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;

public abstract class ItemFlexboxBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llStockName;

  @NonNull
  public final TextView stockName;

  /**
   * The two parameters differ in type, so swapping them is caught at compile time; the subclass
   * must still pass the right slots from its bindings array.
   */
  protected ItemFlexboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llStockName,
      TextView stockName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llStockName = llStockName;
    this.stockName = stockName;
  }

  @NonNull
  public static ItemFlexboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot go on unchanged to the deprecated overload; a null root with false
    // gives a detached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlexboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the library creates for this inflation.
    return ViewDataBinding.<ItemFlexboxBinding>inflateInternal(inflater, R.layout.item_flexbox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlexboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlexboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is fixed to null and attachment to false, so the caller is responsible for adding
    // getRoot to a container.
    return ViewDataBinding.<ItemFlexboxBinding>inflateInternal(inflater, R.layout.item_flexbox, null, false, component);
  }

  public static ItemFlexboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlexboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException when the view and layout id produce a binding of another
    // class.
    return (ItemFlexboxBinding)bind(component, view, R.layout.item_flexbox);
  }
}
