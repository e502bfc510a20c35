/*
 * Exposes the views of the activity_settings layout as final fields and holds a SettingsViewModel
 * as the bindable vm variable. The subclass supplies every view through the protected constructor.
 * It also implements setVm, which stores the model in mVm, and getVm returns that model. Static
 * inflate and bind methods create instances. The overloads without a component fetch the default
 * binding component and pass it to the deprecated overloads, which give the layout resource id to
 * ViewDataBinding. Most fields are RelativeLayout rows, ImageViews and TextViews of the settings
 * layout.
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
import com.cy.investment.ui.viewmodel.SettingsViewModel;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
    @Bindable
    protected SettingsViewModel mVm;
  @NonNull
  public final ImageView ivInvestStyle;
  @NonNull
  public final ImageView ivSettingAvatar;
  @NonNull
  public final ImageView ivSettingFaction;
  @NonNull
  public final ImageView ivSettingUpdate;
  @NonNull
  public final RelativeLayout rlFontSize;
  @NonNull
  public final RelativeLayout rlInvestStyle;
  @NonNull
  public final RelativeLayout rlPrivacyPolicy;
  @NonNull
  public final RelativeLayout rlServiceAgreement;
  @NonNull
  public final RelativeLayout rlSettingAvatar;
  @NonNull
  public final RelativeLayout rlSettingBlackList;
  @NonNull
  public final RelativeLayout rlSettingDes;
  @NonNull
  public final RelativeLayout rlSettingFaction;
  @NonNull
  public final RelativeLayout rlSettingNickname;
  @NonNull
  public final RelativeLayout rlSettingPush;
  @NonNull
  public final RelativeLayout rlSettingUpdate;
  @NonNull
  public final TextView tvInvestStyle;
  @NonNull
  public final TextView tvLogOut;
  @NonNull
  public final TextView tvNickname;
  @NonNull
  public final TextView tvNicknameTitle;
  @NonNull
  public final TextView tvSettingDes;
  @NonNull
  public final TextView tvSettingDesTitle;
  @NonNull
  public final TextView tvSettingFaction;
  @NonNull
  public final TextView tvSettingUpdate;

  /**
   * The parameter order must match the order in which the subclass passes its mapped views.
   * Swapping two parameters of the same type would still compile but would bind the wrong view.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInvestStyle, ImageView ivSettingAvatar, ImageView ivSettingFaction,
      ImageView ivSettingUpdate, RelativeLayout rlFontSize, RelativeLayout rlInvestStyle,
      RelativeLayout rlPrivacyPolicy, RelativeLayout rlServiceAgreement,
      RelativeLayout rlSettingAvatar, RelativeLayout rlSettingBlackList,
      RelativeLayout rlSettingDes, RelativeLayout rlSettingFaction,
      RelativeLayout rlSettingNickname, RelativeLayout rlSettingPush,
      RelativeLayout rlSettingUpdate, TextView tvInvestStyle, TextView tvLogOut,
      TextView tvNickname, TextView tvNicknameTitle, TextView tvSettingDes,
      TextView tvSettingDesTitle, TextView tvSettingFaction, TextView tvSettingUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInvestStyle = ivInvestStyle;
    this.ivSettingAvatar = ivSettingAvatar;
    this.ivSettingFaction = ivSettingFaction;
    this.ivSettingUpdate = ivSettingUpdate;
    this.rlFontSize = rlFontSize;
    this.rlInvestStyle = rlInvestStyle;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlServiceAgreement = rlServiceAgreement;
    this.rlSettingAvatar = rlSettingAvatar;
    this.rlSettingBlackList = rlSettingBlackList;
    this.rlSettingDes = rlSettingDes;
    this.rlSettingFaction = rlSettingFaction;
    this.rlSettingNickname = rlSettingNickname;
    this.rlSettingPush = rlSettingPush;
    this.rlSettingUpdate = rlSettingUpdate;
    this.tvInvestStyle = tvInvestStyle;
    this.tvLogOut = tvLogOut;
    this.tvNickname = tvNickname;
    this.tvNicknameTitle = tvNicknameTitle;
    this.tvSettingDes = tvSettingDes;
    this.tvSettingDesTitle = tvSettingDesTitle;
    this.tvSettingFaction = tvSettingFaction;
    this.tvSettingUpdate = tvSettingUpdate;
  }

  /**
   * The concrete subclass implements this and also flags the model as changed and requests a
   * rebind.
   */
  public abstract void setVm(@Nullable SettingsViewModel vm);

  @Nullable
  public SettingsViewModel getVm() {
    // Returns null until setVm has been called with a model.
    return mVm;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, attachToRoot has no effect, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, bindingComponent);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view comes from the activity_settings layout.
    return (ActivitySettingsBinding)bind(bindingComponent, view, R.layout.activity_settings);
  }
}
