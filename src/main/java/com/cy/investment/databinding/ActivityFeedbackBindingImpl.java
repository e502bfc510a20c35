/*
 * Binds the feedback screen's one EditText, etCircleTitle, in both directions to the content
 * LiveData of a CreateCircleViewModel. executeBindings shows the value of vm.content in the field,
 * and the inverse listener writes typed text back into vm.content. mDirtyFlags uses 0x1 for a
 * content value change, 0x2 for a replaced model and 0x4 for full invalidation. These bits are set
 * under the object lock and taken and cleared together in executeBindings. The content LiveData is
 * observed in local field slot 0.
 */
package com.cy.investment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.cy.investment.ui.viewmodel.CreateCircleViewModel;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No included layouts and no ID-only views: both views are found through their binding
        // tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    // Writes the edited text back into vm.content
    private androidx.databinding.InverseBindingListener etCircleTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The watcher that calls this is attached only when bit 0x4 is set, which the
            // constructor's invalidateAll does.
            String androidTextGetTextString = TextViewBindingAdapter.getTextString(etCircleTitle);
            // localize variables for thread safety
            CreateCircleViewModel vm = mVm;
            // Without a model or a content LiveData, the edit is not stored.
            if (vm != null) {
                MutableLiveData<String> vmContent = vm.getContent();
                if (vmContent != null) {
                    // The slot 0 observer then sets 0x1, and the rebind writes the text back.
                    // setText skips unchanged contents, so no loop forms.
                    vmContent.setValue(androidTextGetTextString);
                }
            }
        }
    };
    /**
     * -1 keeps hasPendingBindings true until invalidateAll sets exactly 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the content LiveData in slot 0.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                );
        this.etCircleTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is within the 0x7 mask, so the next pass rereads everything and attaches the
                // watcher.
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
        // Only variable id 5 is routed to setVm. Other ids return false.
        if (5 == variableId) {
            setVm((com.cy.investment.ui.viewmodel.CreateCircleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.cy.investment.ui.viewmodel.CreateCircleViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The field is stored first, so the rebind sees the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field. Other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmContent(androidx.lifecycle.MutableLiveData<java.lang.String> VmContent, int fieldId) {
        // Only fieldId 0 raises bit 0x1 and asks for a rebind.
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
            // Snapshot and reset under one lock, so bits set during this pass survive for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmContentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmContent = null;
        com.cy.investment.ui.viewmodel.CreateCircleViewModel vm = mVm;

        // 0x7 covers every bit, so any change rereads vm.content and re-registers its observer.
        // Example: setVm(null) sets 0x2. vm is null, so vmContent stays null,
        // updateLiveDataRegistration(0, null) drops the old observer, and setText receives null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.content
                    vmContent = vm.getContent();
                }
                updateLiveDataRegistration(0, vmContent);


                if (vmContent != null) {
                    // read vm.content.getValue()
                    vmContentGetValue = vmContent.getValue();
                }
        }
        // Same mask as the read, so setText runs whenever vmContentGetValue was computed.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCircleTitle, vmContentGetValue);
        }
        // The watcher is attached only on full invalidation, not on every value change.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etCircleTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCircleTitleandroidTextAttrChanged);
        }
    }
}
