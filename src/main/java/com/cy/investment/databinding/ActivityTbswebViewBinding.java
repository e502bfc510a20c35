/*
 * Wraps the activity_tbsweb_view layout and exposes its RelativeLayout root as ll; there are no
 * bindable variables. Every inflate and bind factory leads to ViewDataBinding's inflateInternal or
 * bind with that layout id. The overloads without a component substitute DataBindingUtil's default
 * component.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;

public abstract class ActivityTbswebViewBinding extends ViewDataBinding {

  /**
   * The layout's root view; the subclass fills it from slot 0 of its bindings array.
   */
  public final RelativeLayout ll;

  protected ActivityTbswebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
  }

  @NonNull
  public static ActivityTbswebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; with attachToRoot true, the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTbswebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The untyped component is passed through as is.
    return ViewDataBinding.<ActivityTbswebViewBinding>inflateInternal(inflater, R.layout.activity_tbsweb_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTbswebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout params are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTbswebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTbswebViewBinding>inflateInternal(inflater, R.layout.activity_tbsweb_view, null, false, component);
  }

  public static ActivityTbswebViewBinding bind(@NonNull View view) {
    // Uses the default component, so its adapters apply.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTbswebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_tbsweb_view, because bind picks the
    // binding class by that layout id.
    return (ActivityTbswebViewBinding)bind(component, view, R.layout.activity_tbsweb_view);
  }
}
