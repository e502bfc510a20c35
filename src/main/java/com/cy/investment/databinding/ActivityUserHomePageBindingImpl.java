/*
 * Fills four TextViews on the user home page (fan, importantPerson, userIntroduction, userName)
 * from the bound HisInfo. setHisInfo stores the value, sets bit 0x2 under the instance lock and
 * requests a rebind. executeBindings then takes and clears the flags and, when bit 0x2 or the
 * full-refresh bit 0x4 is set, rebuilds all four strings and writes them. setVm only stores the
 * view model and never causes a rebind.
 */
package com.cy.investment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cy.investment.R;
import com.cy.investment.data.response.His;
import com.cy.investment.data.response.HisInfo;
import com.cy.investment.ui.viewmodel.UserHomePageViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLTextView;

public class ActivityUserHomePageBindingImpl extends ActivityUserHomePageBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Eleven views found by android id go to slots 5 to 15; slots 0 to 4 (root, userName,
    // userIntroduction, importantPerson, fan) come from binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 5);
    sViewsWithIds.put(R.id.user_home_page_bg, 6);
    sViewsWithIds.put(R.id.change_cover, 7);
    sViewsWithIds.put(R.id.iv_user_avatar, 8);
    sViewsWithIds.put(R.id.user_investment_style, 9);
    sViewsWithIds.put(R.id.important_person_title, 10);
    sViewsWithIds.put(R.id.fan_title, 11);
    sViewsWithIds.put(R.id.send_msg, 12);
    sViewsWithIds.put(R.id.attention, 13);
    sViewsWithIds.put(R.id.tabLayout, 14);
    sViewsWithIds.put(R.id.viewpager, 15);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityUserHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the bindings array size, one more than the highest slot, 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityUserHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's parameter order, not slot order; for example,
    // attention comes second but sits at slot 13.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[5]
        , (TextView) bindings[13]
        , (BLTextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[11]
        , (TextView) bindings[3]
        , (TextView) bindings[10]
        , (ImageView) bindings[8]
        , (BLTextView) bindings[12]
        , (TabLayout) bindings[14]
        , (ImageView) bindings[6]
        , (TextView) bindings[2]
        , (BLTextView) bindings[9]
        , (TextView) bindings[1]
        , (ViewPager) bindings[15]
        );
    // Only the views that were found through binding tags have those tags cleared here.
    this.fan.setTag(null);
    this.importantPerson.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.userIntroduction.setTag(null);
    this.userName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone triggers both groups in executeBindings, because the mask 0x6 includes it.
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
    // Id 5 goes to the view model and id 1 to HisInfo; 1 is also the id passed to
    // notifyPropertyChanged in setHisInfo. Any other id returns false.
    if (5 == variableId) {
      setVm((UserHomePageViewModel) variable);
    }
    else if (1 == variableId) {
      setHisInfo((HisInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable UserHomePageViewModel Vm) {
    // Only the field changes: no dirty bit, no notification and no rebind; executeBindings does
    // not read mVm.
    this.mVm = Vm;
  }
  public void setHisInfo(@Nullable HisInfo HisInfo) {
    this.mHisInfo = HisInfo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and zeroing together under the lock means a setHisInfo call made during this pass
      // sets a fresh bit and causes another pass.
      mDirtyFlags = 0;
    }
    HisInfo hisInfo = mHisInfo;
    int hisInfoFs = 0;
    int hisInfoGz = 0;
    String hisInfoFsFan = null;
    His hisData = null;
    String hisInfoGzImportantPerson = null;
    String hisNickname = null;
    String hisDesStringTrim = null;
    String hisIntroduction = null;
    String hisDes = null;

    if ((dirtyFlags & 0x6L) != 0) {

        // If hisInfo is null, both counts stay 0 and hisData stays null, so the two counts show
        // "0".
        if (hisInfo != null) {
            // read hisInfo.fs
            hisInfoFs = hisInfo.getFs();
            // read hisInfo.gz
            hisInfoGz = hisInfo.getGz();
            // read hisInfo.data
            hisData = hisInfo.getData();
        }

        // read String.valueOf(hisInfoFs)
        hisInfoFsFan = String.valueOf(hisInfoFs);

        // read String.valueOf(hisInfoGz)
        hisInfoGzImportantPerson = String.valueOf(hisInfoGz);
        // Nickname and description are read only from a non-null His; otherwise both stay null.
        if((hisData) != null) {
            // read hisData.nickname
            hisNickname = hisData.getNickname();
            // read hisData.des
            hisDes = hisData.getDes();
        }
        // The trim is guarded so that a null description does not throw, and the concatenation
        // then gives the prefix followed by "null". For example, des "  hello " becomes the prefix
        // plus "hello".
        if (hisDes != null) {
            // read (hisData.des).trim()
            hisDesStringTrim = (hisDes).trim();
        }

        // read ("简介：") + ((hisData.des).trim())
        hisIntroduction = ("简介：") + (hisDesStringTrim);
    }
    // Views are written after all the strings are built, under the same mask.
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.fan, hisInfoFsFan);
        TextViewBindingAdapter.setText(this.importantPerson, hisInfoGzImportantPerson);
        TextViewBindingAdapter.setText(this.userIntroduction, hisIntroduction);
        TextViewBindingAdapter.setText(this.userName, hisNickname);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): hisInfo
      flag 2 (0x4L): null
  flag mapping end*/
}
