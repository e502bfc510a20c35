/*
 * Typed holder for the push settings layout, exposing four SwitchView fields and a bindable
 * PushSettingViewModel slot. Every inflate overload ends in ViewDataBinding.inflateInternal and
 * every bind overload in ViewDataBinding.bind, both with R.layout.activity_push_setting; those
 * without a component argument pass DataBindingUtil.getDefaultComponent(). Callers get the
 * concrete binding from the library and hand it a view model through setVm.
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

import com.cy.investment.R;
import com.cy.investment.app.widget.SwitchView;
import com.cy.investment.ui.viewmodel.PushSettingViewModel;

public abstract class ActivityPushSettingBinding extends ViewDataBinding {
  /**
   * SwitchView is the app's own widget type, so switch state and listeners go through its API
   * rather than a platform switch.
   */
  @NonNull
  public final SwitchView switchCircleMsg;

  @NonNull
  public final SwitchView switchCircleSub;

  @NonNull
  public final SwitchView switchCommentMe;

  @NonNull
  public final SwitchView switchLetter;

  /**
   * Null until setVm is called; the implementing subclass reads it when it binds.
   */
  @Bindable
  protected PushSettingViewModel mVm;

  /**
   * Switches are assigned in the same order as the parameters; _localFieldCount sizes the parent's
   * table of observed fields.
   */
  protected ActivityPushSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchView switchCircleMsg, SwitchView switchCircleSub, SwitchView switchCommentMe,
      SwitchView switchLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchCircleMsg = switchCircleMsg;
    this.switchCircleSub = switchCircleSub;
    this.switchCommentMe = switchCommentMe;
    this.switchLetter = switchLetter;
  }

  /**
   * Abstract so the implementation can mark itself dirty and schedule a rebind along with storing
   * the view model.
   */
  public abstract void setVm(@Nullable PushSettingViewModel vm);

  @Nullable
  public PushSettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library creates for activity_push_setting, cast to this type.
    return ViewDataBinding.<ActivityPushSettingBinding>inflateInternal(inflater, R.layout.activity_push_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityPushSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityPushSettingBinding>inflateInternal(inflater, R.layout.activity_push_setting, null, false, component);
  }

  public static ActivityPushSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityPushSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_push_setting layout, since the
    // lookup uses that layout id.
    return (ActivityPushSettingBinding)bind(component, view, R.layout.activity_push_setting);
  }
}
