/*
 * Holds typed references to the two views of the activity_base_container layout: a
 * vertical-capable LinearLayout root and a FrameLayout inside it. The static inflate overloads
 * create the layout through ViewDataBinding.inflateInternal. The bind overloads wrap a view tree
 * that already exists. In both cases the data binding runtime creates the concrete subclass for
 * R.layout.activity_base_container. This layout declares no variables, so the class offers no
 * setters.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;

public abstract class ActivityBaseContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout baseContentView;

  @NonNull
  public final LinearLayout baseRootView;

  /**
   * Stores the two views found by the subclass; _localFieldCount is the number of observable
   * fields the runtime watches.
   */
  protected ActivityBaseContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout baseContentView, LinearLayout baseRootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseContentView = baseContentView;
    this.baseRootView = baseRootView;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the inflated tree is added
   * to root.
   */
  @NonNull
  public static ActivityBaseContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseContainerBinding>inflateInternal(inflater, R.layout.activity_base_container, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, so root layout parameters are not resolved against a
   * container.
   */
  @NonNull
  public static ActivityBaseContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseContainerBinding>inflateInternal(inflater, R.layout.activity_base_container, null, false, component);
  }

  /**
   * The view must come from activity_base_container, since the cast in the two-argument overload
   * expects this binding type.
   */
  public static ActivityBaseContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBaseContainerBinding)bind(component, view, R.layout.activity_base_container);
  }
}
