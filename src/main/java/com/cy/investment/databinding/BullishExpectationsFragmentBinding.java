/*
 * Declares the bullish_expectations_fragment layout's SmartRefreshLayout and RecyclerView as typed
 * fields. It also provides static factories that inflate that layout or bind an existing view of
 * it. The short inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.bullish_expectations_fragment and cast the result.
 * BullishExpectationsFragmentBindingImpl supplies the views to the protected constructor.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cy.investment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BullishExpectationsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The Impl passes slot 1 as listSmartRefresh and slot 2 as recyclerView. Here parameter order
   * and layout order happen to agree.
   */
  protected BullishExpectationsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout listSmartRefresh,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSmartRefresh = listSmartRefresh;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static BullishExpectationsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BullishExpectationsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<BullishExpectationsFragmentBinding>inflateInternal(inflater, R.layout.bullish_expectations_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BullishExpectationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BullishExpectationsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned view is unattached.
    return ViewDataBinding.<BullishExpectationsFragmentBinding>inflateInternal(inflater, R.layout.bullish_expectations_fragment, null, false, component);
  }

  public static BullishExpectationsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BullishExpectationsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the base class builds for the given view before the cast.
    return (BullishExpectationsFragmentBinding)bind(component, view, R.layout.bullish_expectations_fragment);
  }
}
