/*
 * Gives typed access to the two views of activity_comment_mine: a SmartRefreshLayout, which is the
 * layout's root, and the RecyclerView inside it. It offers the same inflate and bind entry points
 * as the other bindings. Overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on, and inflation goes through ViewDataBinding.inflateInternal with this layout id.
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

@SuppressWarnings("unchecked")
public abstract class ActivityCommentMineBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The views arrive already located. The subclass passes the root refresh layout first and the
   * list second, matching the field order.
   */
  protected ActivityCommentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout listSmartRefresh, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSmartRefresh = listSmartRefresh;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityCommentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component shortcut for the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentMineBinding>inflateInternal(inflater, R.layout.activity_comment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places binding.getRoot() itself.
    return ViewDataBinding.<ActivityCommentMineBinding>inflateInternal(inflater, R.layout.activity_comment_mine, null, false, component);
  }

  public static ActivityCommentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_comment_mine.
    return (ActivityCommentMineBinding)bind(component, view, R.layout.activity_comment_mine);
  }
}
