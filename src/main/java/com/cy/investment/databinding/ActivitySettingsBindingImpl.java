/*
 * Binds four TextViews of the settings layout to the user's settings held in the view model's
 * settings LiveData. Changes reach executeBindings through a long of dirty bits. Bit 0x1 is set
 * when the observed LiveData changes, 0x2 when setVm stores a new model, and 0x4 by invalidateAll.
 * Each pass reads vm.getSettings(), registers that LiveData in observer slot 0, reads its current
 * UserSetting and writes invest style, nickname, description and faction into their TextViews. The
 * flags are read and cleared under the object lock before any view is touched, so a change that
 * arrives during a pass sets flags for the next pass.
 */
package com.cy.investment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 0 to 4 are not in this table. The constructor takes slot 0 as the root
    // NestedScrollView and slots 1 to 4 as the four text views whose tags it later clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_setting_avatar, 5);
    sViewsWithIds.put(R.id.iv_setting_avatar, 6);
    sViewsWithIds.put(R.id.rl_setting_nickname, 7);
    sViewsWithIds.put(R.id.tv_nickname_title, 8);
    sViewsWithIds.put(R.id.rl_setting_des, 9);
    sViewsWithIds.put(R.id.tv_setting_des_title, 10);
    sViewsWithIds.put(R.id.rl_invest_style, 11);
    sViewsWithIds.put(R.id.iv_invest_style, 12);
    sViewsWithIds.put(R.id.rl_setting_faction, 13);
    sViewsWithIds.put(R.id.iv_setting_faction, 14);
    sViewsWithIds.put(R.id.rl_setting_black_list, 15);
    sViewsWithIds.put(R.id.rl_font_size, 16);
    sViewsWithIds.put(R.id.rl_setting_push, 17);
    sViewsWithIds.put(R.id.rl_setting_update, 18);
    sViewsWithIds.put(R.id.iv_setting_update, 19);
    sViewsWithIds.put(R.id.tv_setting_update, 20);
    sViewsWithIds.put(R.id.rl_service_agreement, 21);
    sViewsWithIds.put(R.id.rl_privacy_policy, 22);
    sViewsWithIds.put(R.id.tv_log_out, 23);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 slots cover indices 0 to 23, since the highest index in the id table is 23.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields: only the settings LiveData, registered in slot
    // 0 during executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[20]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Tags are cleared on the root and on the four text views that receive bound values.
    this.mboundView0.setTag(null);
    this.tvInvestStyle.setTag(null);
    this.tvNickname.setTag(null);
    this.tvSettingDes.setTag(null);
    this.tvSettingFaction.setTag(null);
    setRootTag(root);
    // Starts with flag 0x4 so the first pass runs even if setVm is never called. With no model,
    // that pass sets the four text views to null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing them. 0x4 falls inside the 0x7 mask, so every
        // binding runs.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5 is the id of the vm variable, the same value passed to notifyPropertyChanged in setVm. Any
    // other id returns false.
    if (5 == variableId) {
      setVm((com.cy.investment.ui.viewmodel.SettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.cy.investment.ui.viewmodel.SettingsViewModel Vm) {
    // The field is written before the lock is taken, so a pass that sees bit 0x2 under the same
    // lock also sees the new model.
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field: the LiveData passed to updateLiveDataRegistration(0,
    // ...).
    switch (localFieldId) {
        case 0 :
            return onChangeVmSettings((androidx.lifecycle.MutableLiveData<com.cy.investment.data.response.UserSetting>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmSettings(androidx.lifecycle.MutableLiveData<com.cy.investment.data.response.UserSetting> VmSettings, int fieldId) {
    // Only fieldId 0, the whole value changing, sets bit 0x1 and reports the change as relevant by
    // returning true.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and then zeroes the flags under the lock, so the view updates below run outside it.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        java.lang.String vmSettingsInvestStyle = null;
        java.lang.String vmSettingsFaction = null;
        java.lang.String vmSettingsDes = null;
        com.cy.investment.ui.viewmodel.SettingsViewModel vm = mVm;
        java.lang.String vmSettingsNickname = null;
        com.cy.investment.data.response.UserSetting vmSettingsValue = null;
        androidx.lifecycle.MutableLiveData<com.cy.investment.data.response.UserSetting> vmSettings = null;

        // Any of the three bits triggers the full read, so a new model, a changed LiveData value
        // or invalidateAll all refresh the same four views.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.settings
                    vmSettings = vm.getSettings();
                }
                // Also called when vmSettings is null, which drops the observer on any earlier
                // LiveData. For example, after setVm(null) the old model's settings no longer mark
                // this binding dirty.
                updateLiveDataRegistration(0, vmSettings);

                if (vmSettings != null) {
                    // read vm.settings.getValue()
                    vmSettingsValue = vmSettings.getValue();
                }

                // With no model, no LiveData or no current value, all four strings stay null and
                // the text views are cleared.
                if (vmSettingsValue != null) {
                    // read vm.settings.getValue().invest_style
                    vmSettingsInvestStyle = vmSettingsValue.getInvest_style();
                    // read vm.settings.getValue().nickname
                    vmSettingsNickname = vmSettingsValue.getNickname();
                    // read vm.settings.getValue().faction
                    vmSettingsFaction = vmSettingsValue.getFaction();
                    // read vm.settings.getValue().des
                    vmSettingsDes = vmSettingsValue.getDes();
                }
        }
        // Uses the same mask as the read above, so the views are written exactly when the values
        // were read.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvestStyle, vmSettingsInvestStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, vmSettingsNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingDes, vmSettingsDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingFaction, vmSettingsFaction);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
