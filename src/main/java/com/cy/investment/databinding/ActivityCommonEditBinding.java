/*
 * Base binding for activity_common_edit, holding the edit text et and the bindable
 * CommonEditViewModel variable mVm. setVm is left to the subclass, which stores the model and
 * schedules the two-way text binding. getVm returns whatever was last set, which is null until
 * setVm is called. The static inflate and bind overloads work as in the other bindings, and those
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;
import com.cy.investment.ui.viewmodel.CommonEditViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityCommonEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText et;

  /**
   * Protected so the subclass can read it in executeBindings and in its inverse text listener. It
   * stays null until setVm runs.
   */
  @Bindable
  protected CommonEditViewModel mVm;

  protected ActivityCommonEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText et) {
    // _localFieldCount tells ViewDataBinding how many observable registrations to reserve; the
    // subclass passes 1, for vm.content.
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
  }

  /**
   * The subclass stores vm in mVm, marks it dirty and requests a rebind, so et picks up the new
   * model's content on the next pass.
   */
  public abstract void setVm(@Nullable CommonEditViewModel vm);

  @Nullable
  public CommonEditViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCommonEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonEditBinding>inflateInternal(inflater, R.layout.activity_common_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root.
    return ViewDataBinding.<ActivityCommonEditBinding>inflateInternal(inflater, R.layout.activity_common_edit, null, false, component);
  }

  public static ActivityCommonEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_common_edit.
    return (ActivityCommonEditBinding)bind(component, view, R.layout.activity_common_edit);
  }
}
