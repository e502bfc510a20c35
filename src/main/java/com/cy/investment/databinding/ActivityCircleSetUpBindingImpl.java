/*
 * Binds the circle settings layout to a CircleSetUpViewModel whose circleDetail LiveData supplies
 * the title, description and member count for three text views. setVm stores the view model and
 * sets bit 0x2, a LiveData change arrives through onFieldChange and sets bit 0x1, and
 * invalidateAll sets bit 0x4. executeBindings takes and clears the bits, re-registers the LiveData
 * found on the view model as local field 0, walks its value down to the data object and writes
 * three strings. Each method that reads or writes mDirtyFlags does so inside a synchronized block.
 */
package com.cy.investment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;

public class ActivityCircleSetUpBindingImpl extends ActivityCircleSetUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 4 to 15. Slots 1 to 3 are the bound text views and slot 0 is the root
        // scroll view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_circle_title, 4);
        sViewsWithIds.put(R.id.rl_circle_des, 5);
        sViewsWithIds.put(R.id.textview1, 6);
        sViewsWithIds.put(R.id.rl_member_management, 7);
        sViewsWithIds.put(R.id.admin_speak, 8);
        sViewsWithIds.put(R.id.audit, 9);
        sViewsWithIds.put(R.id.ban_new_users, 10);
        sViewsWithIds.put(R.id.rl_circle_qrcode, 11);
        sViewsWithIds.put(R.id.rl_circle_logo, 12);
        sViewsWithIds.put(R.id.circle_logo, 13);
        sViewsWithIds.put(R.id.rl_dissolve, 14);
        sViewsWithIds.put(R.id.quit_circle, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityCircleSetUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCircleSetUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, index 0, which executeBindings uses for the
        // circleDetail LiveData.
        super(bindingComponent, root, 1
            , (com.cy.investment.app.widget.SwitchView) bindings[8]
            , (com.cy.investment.app.widget.SwitchView) bindings[9]
            , (com.cy.investment.app.widget.SwitchView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared only on the bound views without ids (slots 1 to 3) and on the root.
        this.circleDes.setTag(null);
        this.circleTitle.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.memberManagement.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is separate from the setVm and LiveData bits, so the first pass runs the
                // reads even with no view model set.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setVm((com.cy.investment.ui.viewmodel.CircleSetUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cy.investment.ui.viewmodel.CircleSetUpViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 records a new view model. The next pass reads circleDetail from it again and
            // moves the LiveData observation to that instance.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, and any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCircleDetail((androidx.lifecycle.MutableLiveData<com.cy.investment.data.response.CircleDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCircleDetail(androidx.lifecycle.MutableLiveData<com.cy.investment.data.response.CircleDetail> VmCircleDetail, int fieldId) {
        // Field id 0 signals a new LiveData value. Returning true lets the base class schedule a
        // rebind, and other ids are ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cy.investment.ui.viewmodel.CircleSetUpViewModel vm = mVm;
        java.lang.String vmCircleDetailContent = null;
        com.cy.investment.data.response.CircleDetailInfo vmCircleDetailData = null;
        androidx.lifecycle.MutableLiveData<com.cy.investment.data.response.CircleDetail> vmCircleDetail = null;
        java.lang.String memberGetDataTotalVmCircl = null;
        java.lang.String vmCircleDetailDataTitle = null;
        com.cy.investment.data.response.CircleDetail vmCircleDetailGetValue = null;
        java.lang.String vmCircleDetailDataTotal = null;

        // Mask 0x7 joins all three bits, so a view model swap, a LiveData emission or
        // invalidateAll each reads the whole chain again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.circleDetail
                    vmCircleDetail = vm.getCircleDetail();
                }
                // Runs even when vmCircleDetail is null, so index 0 is re-registered with whatever
                // this pass found, including nothing.
                updateLiveDataRegistration(0, vmCircleDetail);

                if (vmCircleDetail != null) {
                    // read vm.circleDetail.getValue()
                    vmCircleDetailGetValue = vmCircleDetail.getValue();
                }

                // Every step checks for null, so a missing view model, LiveData value or data
                // object leaves all three strings null.
                if (vmCircleDetailGetValue != null) {
                    // read vm.circleDetail.getValue().getData()
                    vmCircleDetailData = vmCircleDetailGetValue.getData();
                }

                // If the data object is null the total stays null, and the concatenation below
                // then produces the letters null followed by the fixed suffix. A total of "12"
                // gives "12" followed by the suffix.
                if (vmCircleDetailData != null) {
                    // read vm.circleDetail.getValue().getData().getTotal()
                    vmCircleDetailDataTotal = vmCircleDetailData.getTotal();
                    // read vm.circleDetail.getValue().getData().getTitle()
                    vmCircleDetailDataTitle = vmCircleDetailData.getTitle();
                    // read vm.circleDetail.getValue().getData().getContent()
                    vmCircleDetailContent = vmCircleDetailData.getContent();
                }

                // read vm.circleDetail.getValue().getData().getTotal() + 成员
                memberGetDataTotalVmCircl = vmCircleDetailDataTotal + "成员";
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The texts are written only when one of the three bits was set, so a pass with none
            // of them leaves the views untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circleDes, vmCircleDetailContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circleTitle, vmCircleDetailDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberManagement, memberGetDataTotalVmCircl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
