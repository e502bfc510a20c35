/*
 * Exposes the activity_xiaomi_main layout's bottom navigation bar and ViewPager2 as typed fields.
 * It also provides static inflate and bind factories for that layout. The three-argument inflate,
 * one-argument inflate and single-argument bind supply DataBindingUtil's default component. They
 * then delegate to the deprecated overloads, which call ViewDataBinding's inflateInternal or bind
 * with R.layout.activity_xiaomi_main and cast the result.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cy.investment.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityXiaomiMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView mainNavigation;

  @NonNull
  public final ViewPager2 mainViewPager;

  /**
   * Navigation comes before the pager here, while the layout gives the pager slot 1 and navigation
   * slot 2. ActivityXiaomiMainBindingImpl swaps them to match.
   */
  protected ActivityXiaomiMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView mainNavigation,
      ViewPager2 mainViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainNavigation = mainNavigation;
    this.mainViewPager = mainViewPager;
  }

  @NonNull
  public static ActivityXiaomiMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXiaomiMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityXiaomiMainBinding>inflateInternal(inflater, R.layout.activity_xiaomi_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXiaomiMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXiaomiMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with no parent and attachToRoot false. The caller must
    // add the returned view itself.
    return ViewDataBinding.<ActivityXiaomiMainBinding>inflateInternal(inflater, R.layout.activity_xiaomi_main, null, false, component);
  }

  public static ActivityXiaomiMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXiaomiMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating. The layout id selects which binding the
    // base class creates before the cast.
    return (ActivityXiaomiMainBinding)bind(component, view, R.layout.activity_xiaomi_main);
  }
}
