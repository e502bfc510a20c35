/*
 * Declares the data-binding class for the member_management_fragment layout, exposing a
 * SmartRefreshLayout, a RecyclerView and a CustomSearchBar as final fields. Every factory method
 * is static. The inflate overloads go through ViewDataBinding.inflateInternal with this layout's
 * id, and bind goes through ViewDataBinding.bind. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component explicitly.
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
import com.cy.investment.app.widget.CustomSearchBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MemberManagementFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomSearchBar searchBar;

  /**
   * The three views are passed in by the concrete subclass and stored once, so the fields never
   * change afterward.
   */
  protected MemberManagementFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout listSmartRefresh, RecyclerView recyclerView,
      CustomSearchBar searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSmartRefresh = listSmartRefresh;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
  }

  @NonNull
  public static MemberManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates member_management_fragment into root, attaching only when
    // attachToRoot is true, and returns the binding for it.
    return ViewDataBinding.<MemberManagementFragmentBinding>inflateInternal(inflater, R.layout.member_management_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MemberManagementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless variant, which leaves the root's XML layout params unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<MemberManagementFragmentBinding>inflateInternal(inflater, R.layout.member_management_fragment, null, false, component);
  }

  public static MemberManagementFragmentBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from member_management_fragment, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberManagementFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so that ViewDataBinding returns the binding for this layout, which
    // is then cast to this type.
    return (MemberManagementFragmentBinding)bind(component, view, R.layout.member_management_fragment);
  }
}
