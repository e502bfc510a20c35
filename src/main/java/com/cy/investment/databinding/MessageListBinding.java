/*
 * Declares the view handles for the message_list layout, a refresh layout wrapping a
 * SwipeRecyclerView, plus the factories that create or attach the binding. The two handles are
 * final and set once by the constructor that MessageListBindingImpl calls. All inflate overloads
 * end in ViewDataBinding.inflateInternal with message_list, and the bind overloads go through
 * ViewDataBinding.bind with the same id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class MessageListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  /**
   * Typed as SwipeRecyclerView, so callers get that class's API and not just RecyclerView's.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * The implementation passes 0 for _localFieldCount because the layout observes nothing.
   */
  protected MessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout listSmartRefresh,
      SwipeRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSmartRefresh = listSmartRefresh;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies layout params, and the root joins it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageListBinding>inflateInternal(inflater, R.layout.message_list, root, attachToRoot, component);
  }

  @NonNull
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the root has no container layout params yet.
    return ViewDataBinding.<MessageListBinding>inflateInternal(inflater, R.layout.message_list, null, false, component);
  }

  public static MessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of an inflated message_list layout, because bind finds the binding
    // class from the layout id.
    return (MessageListBinding)bind(component, view, R.layout.message_list);
  }
}
