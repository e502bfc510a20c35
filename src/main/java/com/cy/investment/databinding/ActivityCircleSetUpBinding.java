/*
 * Declares the typed binding for the circle settings layout. It exposes three SwitchView toggles,
 * text and image views and six RelativeLayout rows as final fields, plus a bindable
 * CircleSetUpViewModel slot. The constructor assigns each view once from the arguments a subclass
 * passes in. getVm returns whatever the subclass's setVm last stored. The static inflate and bind
 * methods build or wrap R.layout.activity_circle_set_up, and the non-deprecated ones delegate
 * using DataBindingUtil's default component.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;
import com.cy.investment.app.widget.SwitchView;
import com.cy.investment.ui.viewmodel.CircleSetUpViewModel;

public abstract class ActivityCircleSetUpBinding extends ViewDataBinding {
  @NonNull
  public final SwitchView adminSpeak;

  @NonNull
  public final SwitchView audit;

  @NonNull
  public final SwitchView banNewUsers;

  @NonNull
  public final TextView circleDes;

  @NonNull
  public final ImageView circleLogo;

  @NonNull
  public final TextView circleTitle;

  @NonNull
  public final TextView memberManagement;

  @NonNull
  public final TextView quitCircle;

  @NonNull
  public final RelativeLayout rlCircleDes;

  @NonNull
  public final RelativeLayout rlCircleLogo;

  @NonNull
  public final RelativeLayout rlCircleQrcode;

  @NonNull
  public final RelativeLayout rlCircleTitle;

  @NonNull
  public final RelativeLayout rlDissolve;

  @NonNull
  public final RelativeLayout rlMemberManagement;

  @NonNull
  public final TextView textview1;

  /**
   * Written by the subclass's setVm, and null until that is called.
   */
  @Bindable
  protected CircleSetUpViewModel mVm;

  /**
   * The compiler cannot tell apart views of the same type, such as the six RelativeLayout rows. A
   * caller that passes them in the wrong order would wire the wrong row to a field without any
   * error.
   */
  protected ActivityCircleSetUpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchView adminSpeak, SwitchView audit, SwitchView banNewUsers,
      TextView circleDes, ImageView circleLogo, TextView circleTitle, TextView memberManagement,
      TextView quitCircle, RelativeLayout rlCircleDes, RelativeLayout rlCircleLogo,
      RelativeLayout rlCircleQrcode, RelativeLayout rlCircleTitle, RelativeLayout rlDissolve,
      RelativeLayout rlMemberManagement, TextView textview1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminSpeak = adminSpeak;
    this.audit = audit;
    this.banNewUsers = banNewUsers;
    this.circleDes = circleDes;
    this.circleLogo = circleLogo;
    this.circleTitle = circleTitle;
    this.memberManagement = memberManagement;
    this.quitCircle = quitCircle;
    this.rlCircleDes = rlCircleDes;
    this.rlCircleLogo = rlCircleLogo;
    this.rlCircleQrcode = rlCircleQrcode;
    this.rlCircleTitle = rlCircleTitle;
    this.rlDissolve = rlDissolve;
    this.rlMemberManagement = rlMemberManagement;
    this.textview1 = textview1;
  }

  /**
   * Left abstract so the concrete binding can also set its dirty flags and request a rebind when
   * the view model changes.
   */
  public abstract void setVm(@Nullable CircleSetUpViewModel vm);

  @Nullable
  public CircleSetUpViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCircleSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns its binding. attachToRoot decides
    // whether the new tree is added to root.
    return ViewDataBinding.<ActivityCircleSetUpBinding>inflateInternal(inflater, R.layout.activity_circle_set_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleSetUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleSetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCircleSetUpBinding>inflateInternal(inflater, R.layout.activity_circle_set_up, null, false, component);
  }

  public static ActivityCircleSetUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleSetUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityCircleSetUpBinding)bind(component, view, R.layout.activity_circle_set_up);
  }
}
