/*
 * Declares the typed TabLayout and ViewPager fields for the activity_member_management layout,
 * plus static factories that produce a binding for it. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, each with
 * R.layout.activity_member_management. The versions without a component use DataBindingUtil's
 * default component. The concrete subclass passes the two views to the protected constructor, and
 * no model variable is declared.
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
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMemberManagementBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityMemberManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout,
      ViewPager viewPager) {
    // The fields are final, so the tab strip and the pager stay fixed for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMemberManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A true attachToRoot adds the layout to root; false only takes root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberManagementBinding>inflateInternal(inflater, R.layout.activity_member_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached layout.
    return ViewDataBinding.<ActivityMemberManagementBinding>inflateInternal(inflater, R.layout.activity_member_management, null, false, component);
  }

  public static ActivityMemberManagementBinding bind(@NonNull View view) {
    // Goes through the default component, the same as the inflate overloads without a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_member_management layout.
    return (ActivityMemberManagementBinding)bind(component, view, R.layout.activity_member_management);
  }
}
