/*
 * Holds typed references to the search bar, tab strip and pager of the activity_base_search
 * layout. The static inflate overloads create the layout through ViewDataBinding.inflateInternal.
 * The bind overloads wrap a view tree that already exists. In both cases the data binding runtime
 * creates the concrete subclass for R.layout.activity_base_search. The layout declares no
 * variables, so there is no model field or setter.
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

public abstract class ActivityBaseSearchBinding extends ViewDataBinding {
  @NonNull
  public final CustomSearchBar searchBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the three views found by the subclass; _localFieldCount is the number of observable
   * fields the runtime watches.
   */
  protected ActivityBaseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSearchBar searchBar, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchBar = searchBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated tree is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityBaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseSearchBinding>inflateInternal(inflater, R.layout.activity_base_search, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching it anywhere.
   */
  @NonNull
  public static ActivityBaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseSearchBinding>inflateInternal(inflater, R.layout.activity_base_search, null, false, component);
  }

  /**
   * The view must come from activity_base_search, because the cast in the two-argument overload
   * expects the runtime to return this binding type for that layout.
   */
  public static ActivityBaseSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseSearchBinding)bind(component, view, R.layout.activity_base_search);
  }
}
