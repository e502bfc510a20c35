/*
 * Gives typed entry points for the menu_badge layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads go through
 * ViewDataBinding.bind with the same id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The layout exposes no views as fields, so callers reach
 * its content through getRoot().
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;

public abstract class MenuBadgeBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the binding tracks, and
   * MenuBadgeBindingImpl passes 0.
   */
  protected MenuBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MenuBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuBadgeBinding>inflateInternal(inflater, R.layout.menu_badge, root, attachToRoot, component);
  }

  @NonNull
  public static MenuBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params until it
    // is added to a container.
    return ViewDataBinding.<MenuBadgeBinding>inflateInternal(inflater, R.layout.menu_badge, null, false, component);
  }

  public static MenuBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated menu_badge layout, since bind finds
    // the concrete binding class from the layout id.
    return (MenuBadgeBinding)bind(component, view, R.layout.menu_badge);
  }
}
