/*
 * Copies eight strings from the view model's notification LiveData into the summary and time
 * TextViews of the four notification sections. State lives in mDirtyFlags, a bit set guarded by
 * synchronized(this): setVm sets 0x2, a change reported by the observed LiveData sets 0x1, and
 * invalidateAll replaces the set with 0x4. requestRebind then schedules executeBindings, which
 * takes and clears the bits in one step and rewrites all eight texts if any bit is set. The
 * LiveData occupies local field slot 0 and is re-registered on every pass, so a replaced view
 * model or LiveData is followed; by the library's LiveData rules, updates only arrive once a
 * lifecycle owner is set on the binding.
 */
package com.cy.investment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;
import com.cy.investment.ui.viewmodel.NotificationViewModel;

public class ActivityNotificationsBindingImpl extends ActivityNotificationsBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 through 25 of the bindings array; slots 0 to 8 hold the root and
     * the eight text views that carry expressions, which mapBindings finds by their binding tags
     * instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_mark_all_read, 9);
        sViewsWithIds.put(R.id.rl_comment, 10);
        sViewsWithIds.put(R.id.fl_comment, 11);
        sViewsWithIds.put(R.id.iv_comment_icon, 12);
        sViewsWithIds.put(R.id.tv_comment_title, 13);
        sViewsWithIds.put(R.id.rl_circle, 14);
        sViewsWithIds.put(R.id.fl_circle, 15);
        sViewsWithIds.put(R.id.iv_circle_icon, 16);
        sViewsWithIds.put(R.id.tv_circle_title, 17);
        sViewsWithIds.put(R.id.rl_fans, 18);
        sViewsWithIds.put(R.id.fl_fans, 19);
        sViewsWithIds.put(R.id.iv_fans_icon, 20);
        sViewsWithIds.put(R.id.tv_fans_title, 21);
        sViewsWithIds.put(R.id.rl_verify, 22);
        sViewsWithIds.put(R.id.fl_verify, 23);
        sViewsWithIds.put(R.id.iv_verify_icon, 24);
        sViewsWithIds.put(R.id.tv_verify_title, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 26 is the bindings array size: one root, eight bound text views and the seventeen id-only
     * views listed in sViewsWithIds, 1 + 8 + 17 = 26.
     */
    public ActivityNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field for the observed LiveData, then hands array slots to the parent in
        // its parameter order, e.g. slot 15 becomes flCircle, slot 3 tvCircleSummary and slot 9
        // tvMarkAllRead.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags were only needed by mapBindings to locate these views, so they are
        // cleared once the views are held in fields.
        this.mboundView0.setTag(null);
        this.tvCircleSummary.setTag(null);
        this.tvCircleTime.setTag(null);
        this.tvCommentSummary.setTag(null);
        this.tvCommentTime.setTag(null);
        this.tvFansSummary.setTag(null);
        this.tvFansTime.setTag(null);
        this.tvVerifySummary.setTag(null);
        this.tvVerifyTime.setTag(null);
        // setRootTag links the root view back to this binding so later bind calls on it can find
        // it.
        setRootTag(root);
        // Schedules the first pass, which fills all eight texts from whatever view model is set by
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with 0x4, which still falls inside the 0x7
                // mask in executeBindings, so every text is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false and changes nothing, and a
        // non-null value of a type other than NotificationViewModel fails on the cast with
        // ClassCastException.
        if (5 == variableId) {
            setVm((NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable NotificationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks bit 0x2 under the same lock executeBindings uses, so the flag cannot be lost
            // between its read and clear.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that property 5 changed, then schedules a pass; the
        // new view model's LiveData is only registered during that pass, not here.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the LiveData registered in executeBindings, so any
        // other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNotification((androidx.lifecycle.MutableLiveData<com.cy.investment.data.response.Notification>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNotification(androidx.lifecycle.MutableLiveData<com.cy.investment.data.response.Notification> VmNotification, int fieldId) {
        // A change reported with field id 0 sets 0x1 so the next pass rereads all eight strings;
        // returning true asks the parent to schedule that pass, while other field ids are ignored.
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
            // Copying and clearing under one lock means a change arriving while views are written
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNotificationApplyTime = null;
        com.cy.investment.ui.viewmodel.NotificationViewModel vm = mVm;
        java.lang.String vmNotificationArtTime = null;
        java.lang.String vmNotificationCircleTime = null;
        java.lang.String vmNotificationApplyNotification = null;
        java.lang.String vmNotificationCircleNotice = null;
        java.lang.String vmNotificationFansTime = null;
        java.lang.String vmNotificationArtNotice = null;
        java.lang.String vmNotificationFansNotification = null;

        // The 0x7 mask covers all three bits, so a new view model, a new LiveData value and a full
        // invalidation all take the same path; e.g. after setVm the flags are 0x2, 0x2 & 0x7 =
        // 0x2, and the block runs.
        if ((dirtyFlags & 0x7L) != 0) {

                // read vm.notification
                androidx.lifecycle.MutableLiveData<com.cy.investment.data.response.Notification> vmNotification = null;
                if (vm != null) {
                    vmNotification = vm.getNotification();
                }
                // Registers the current LiveData, or null, in slot 0 on every pass; a different
                // instance replaces the old observer and null removes it, so a dropped view model
                // stops feeding updates.
                updateLiveDataRegistration(0, vmNotification);


                // With no view model, no LiveData or a LiveData holding null, all eight strings
                // stay null and the block below writes null into every text view.
                if (vmNotification != null) {
                    // read vm.notification.getValue()
                    com.cy.investment.data.response.Notification vmNotificationGetValue = null;
                    vmNotificationGetValue = vmNotification.getValue();

                    if (vmNotificationGetValue != null) {
                        // read vm.notification.getValue().art_time
                        vmNotificationArtTime = vmNotificationGetValue.getArt_time();
                        // read vm.notification.getValue().fans_time
                        vmNotificationFansTime = vmNotificationGetValue.getFans_time();
                        // read vm.notification.getValue().apply_time
                        vmNotificationApplyTime = vmNotificationGetValue.getApply_time();
                        // read vm.notification.getValue().apply
                        vmNotificationApplyNotification = vmNotificationGetValue.getApply();
                        // read vm.notification.getValue().circle_notice
                        vmNotificationCircleNotice = vmNotificationGetValue.getCircle_notice();
                        // read vm.notification.getValue().art_notice
                        vmNotificationArtNotice = vmNotificationGetValue.getArt_notice();
                        // read vm.notification.getValue().fans
                        vmNotificationFansNotification = vmNotificationGetValue.getFans();
                        // read vm.notification.getValue().circle_time
                        vmNotificationCircleTime = vmNotificationGetValue.getCircle_time();
                    }
                }
        }
        // Pairs written below: circle_notice and circle_time go to the circle section, art_notice
        // and art_time to the comment section, fans and fans_time to fans, apply and apply_time to
        // verify.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCircleSummary, vmNotificationCircleNotice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCircleTime, vmNotificationCircleTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentSummary, vmNotificationArtNotice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentTime, vmNotificationArtTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansSummary, vmNotificationFansNotification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFansTime, vmNotificationFansTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerifySummary, vmNotificationApplyNotification);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerifyTime, vmNotificationApplyTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.notification
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
