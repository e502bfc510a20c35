/*
 * Declares the data-binding class for the layout_top layout, exposing its BLTextView as the top
 * field. The static inflate and bind methods delegate to ViewDataBinding and cast the result to
 * this type. The overloads without a component use DataBindingUtil.getDefaultComponent(), and the
 * deprecated overloads accept an explicit component object.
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
import com.noober.background.view.BLTextView;

public abstract class LayoutTopBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView top;

  /**
   * The local field count is passed to ViewDataBinding, which sizes its tracking of observable
   * fields from it.
   */
  protected LayoutTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.top = top;
  }

  @NonNull
  public static LayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the same as the deprecated four-argument overload, with the default component filled
    // in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_top into root, attaching only if attachToRoot is true, and
    // returns the binding for it.
    return ViewDataBinding.<LayoutTopBinding>inflateInternal(inflater, R.layout.layout_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and no attachment, so the root's XML layout params are not
    // resolved against a container.
    return ViewDataBinding.<LayoutTopBinding>inflateInternal(inflater, R.layout.layout_top, null, false, component);
  }

  public static LayoutTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from layout_top; the result is cast to this type.
    return (LayoutTopBinding)bind(component, view, R.layout.layout_top);
  }
}
