/*
 * Gives typed access to the two image views of the item_choose_image layout and supplies the
 * static factories that create or attach to that layout. Every inflate overload reaches
 * ViewDataBinding.inflateInternal and every bind overload reaches ViewDataBinding.bind, all with
 * R.layout.item_choose_image. When the caller supplies no component, it defaults to
 * DataBindingUtil.getDefaultComponent().
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;

public abstract class ItemChooseImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Both image views arrive already resolved from the view tree. Subclasses pass them in parameter
   * order, image first, wherever they sit in the layout.
   */
  protected ItemChooseImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivDelete = ivDelete;
  }

  @NonNull
  public static ItemChooseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as well as being returned
    // inside the binding.
    return ViewDataBinding.<ItemChooseImageBinding>inflateInternal(inflater, R.layout.item_choose_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is detached and receives no parent layout params.
    return ViewDataBinding.<ItemChooseImageBinding>inflateInternal(inflater, R.layout.item_choose_image, null, false, component);
  }

  public static ItemChooseImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating. The layout id tells ViewDataBinding which
    // binding class to build for it.
    return (ItemChooseImageBinding)bind(component, view, R.layout.item_choose_image);
  }
}
