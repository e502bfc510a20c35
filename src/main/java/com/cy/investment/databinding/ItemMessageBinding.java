/*
 * Holds typed references to the views of the item_message layout and gives the static ways to get
 * them. The inflate overloads without a component argument pass DataBindingUtil's default
 * component on to their component-taking twins, which give the layout id to
 * ViewDataBinding.inflateInternal. bind does the same for a view that is already inflated.
 * ItemMessageBindingImpl fills the six view fields through the protected constructor, and
 * rlMessage is the layout's root view.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;

public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFromAvatar;

  @NonNull
  public final ImageView ivFromAvatar;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final TextView tvFromNickname;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageTime;

  /**
   * Each view is assigned once here and the fields are final, so callers see the same instances
   * for the binding's lifetime. _localFieldCount is the number of observed fields, which is zero
   * for this layout.
   */
  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFromAvatar,
      ImageView ivFromAvatar,
      RelativeLayout rlMessage,
      TextView tvFromNickname,
      TextView tvMessage,
      TextView tvMessageTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFromAvatar = flFromAvatar;
    this.ivFromAvatar = ivFromAvatar;
    this.rlMessage = rlMessage;
    this.tvFromNickname = tvFromNickname;
    this.tvMessage = tvMessage;
    this.tvMessageTime = tvMessageTime;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form only adds the default component, so both paths end in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lets the inflater build the item's layout params
    // from that parent without adding the item to it.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the item's root layout params are not resolved
    // against any container.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_message layout; the library finds or creates the
    // binding for that layout id, and the result is cast to this type.
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}
