/*
 * Holds typed references to the all_report_fragment layout: a radio group with four radio buttons,
 * a SmartRefreshLayout and a RecyclerView. It also provides static factories that inflate or bind
 * that layout. Every inflate and bind path ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.all_report_fragment. The shorter overloads fill in DataBindingUtil's default component.
 * AllReportFragmentBindingImpl looks the views up and passes them into the protected constructor.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cy.investment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AllReportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rg;

  /**
   * Arguments come in alphabetical order, listSmartRefresh first and rg last, which differs from
   * layout order. For example, the Impl passes slot 6 as listSmartRefresh and slot 1 as rg, so
   * both lists must change together.
   */
  protected AllReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout listSmartRefresh,
      RadioButton rb1,
      RadioButton rb2,
      RadioButton rb3,
      RadioButton rb4,
      RecyclerView recyclerView,
      RadioGroup rg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSmartRefresh = listSmartRefresh;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.recyclerView = recyclerView;
    this.rg = rg;
  }

  @NonNull
  public static AllReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<AllReportFragmentBinding>inflateInternal(inflater, R.layout.all_report_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AllReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with no parent and attachToRoot false, so the caller
    // attaches the returned root.
    return ViewDataBinding.<AllReportFragmentBinding>inflateInternal(inflater, R.layout.all_report_fragment, null, false, component);
  }

  public static AllReportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllReportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The layout id tells the base class which binding to
    // create before the cast.
    return (AllReportFragmentBinding)bind(component, view, R.layout.all_report_fragment);
  }
}
