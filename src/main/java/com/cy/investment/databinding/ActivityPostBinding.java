/*
 * Typed holder for the post layout, exposing its RecyclerView and a bindable PostViewModel slot.
 * Every inflate overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind, both with R.layout.activity_post; those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The text field bound to the view model's content is not
 * exposed as a field here; only the subclass holds it.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cy.investment.R;
import com.cy.investment.ui.viewmodel.PostViewModel;

public abstract class ActivityPostBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setVm; the subclass reads it both when writing content into the edit text and when
   * copying typed text back into the view model.
   */
  @Bindable
  protected PostViewModel mVm;

  protected ActivityPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract so assigning the view model also sets the subclass's dirty bit and schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable PostViewModel vm);

  @Nullable
  public PostViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library creates for activity_post, cast to this type.
    return ViewDataBinding.<ActivityPostBinding>inflateInternal(inflater, R.layout.activity_post, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityPostBinding>inflateInternal(inflater, R.layout.activity_post, null, false, component);
  }

  public static ActivityPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_post layout, since the lookup
    // uses that layout id.
    return (ActivityPostBinding)bind(component, view, R.layout.activity_post);
  }
}
