/*
 * Gives typed access to three views of the home2_fragment layout: a CustomSearchBar, a TabLayout
 * and a ViewPager. Callers obtain an instance from the static inflate or bind methods, which pass
 * R.layout.home2_fragment to the data binding runtime. The runtime creates the concrete subclass,
 * which locates the three views and passes them to the constructor here to be kept in final
 * fields. The overloads without a component argument use DataBindingUtil's default component and
 * delegate to the deprecated overloads that take one.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cy.investment.R;
import com.cy.investment.app.widget.CustomSearchBar;
import com.google.android.material.tabs.TabLayout;

public abstract class Home2FragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomSearchBar searchBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views are already located and cast by the subclass. _localFieldCount is the number of
   * fields the binding observes.
   */
  protected Home2FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSearchBar searchBar,
      TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBar = searchBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static Home2FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Home2FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Home2FragmentBinding>inflateInternal(inflater, R.layout.home2_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static Home2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Home2FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent leaves the returned root detached and without container layout
    // parameters.
    return ViewDataBinding.<Home2FragmentBinding>inflateInternal(inflater, R.layout.home2_fragment, null, false, component);
  }

  public static Home2FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Home2FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing home2_fragment view tree instead of inflating one. The cast relies on the
    // runtime returning the subclass registered for this layout id.
    return (Home2FragmentBinding)bind(component, view, R.layout.home2_fragment);
  }
}
