/*
 * Declares typed view handles for the message_detail_list layout (comment input, send view,
 * refresh layout and list) and the static factories that create them. Each handle is final and set
 * once in the constructor, which MessageDetailListBindingImpl calls with views taken from the
 * inflated tree. The inflate overloads route to ViewDataBinding.inflateInternal with
 * message_detail_list, and the bind overloads attach to a view already inflated from that layout.
 * Overloads without a component use the default one from DataBindingUtil.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cy.investment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MessageDetailListBinding extends ViewDataBinding {
  @NonNull
  public final EditText commentInput;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView send;

  /**
   * Arguments arrive in this order: input, refresh, list, send. The implementation's id table
   * lists them in a different order (refresh, list, input, send) and matches them up by slot.
   */
  protected MessageDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText commentInput,
      SmartRefreshLayout listSmartRefresh,
      RecyclerView recyclerView,
      TextView send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentInput = commentInput;
    this.listSmartRefresh = listSmartRefresh;
    this.recyclerView = recyclerView;
    this.send = send;
  }

  @NonNull
  public static MessageDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns whatever was installed with DataBindingUtil.setDefaultComponent,
    // or null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params for the root, and when attachToRoot is true the root is
    // also added to it.
    return ViewDataBinding.<MessageDetailListBinding>inflateInternal(inflater, R.layout.message_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static MessageDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout params from the eventual container are applied only when the root is
    // added to it.
    return ViewDataBinding.<MessageDetailListBinding>inflateInternal(inflater, R.layout.message_detail_list, null, false, component);
  }

  public static MessageDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a message_detail_list layout, since bind picks
    // the binding class by layout id.
    return (MessageDetailListBinding)bind(component, view, R.layout.message_detail_list);
  }
}
