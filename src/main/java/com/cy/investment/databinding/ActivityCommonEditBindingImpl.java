/*
 * Binds et two ways to vm.content. A rebind copies the field's string into et, and a text watcher
 * copies each edit back into the field. setVm and changes to the observed content field set bits
 * in mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits,
 * re-registers the current content field in observation slot 0, and pushes its value into et. The
 * watcher is installed on the pass that follows invalidateAll, since no other method sets bit
 * 0x4L.
 */
package com.cy.investment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cy.investment.ui.viewmodel.CommonEditViewModel;
import com.lc.mvvmhelper.core.databinding.StringObservableField;

public class ActivityCommonEditBindingImpl extends ActivityCommonEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed. mapBindings still fills slot 0 with the root NestedScrollView and
        // slot 1 with et.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // writes the text typed into et back to vm.content
    private InverseBindingListener etandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String etText = TextViewBindingAdapter.getTextString(et);
            // Reads mVm at the moment of the change, so edits go to whichever model is current.
            // With no model, or with a null content field, the edit is dropped.
            CommonEditViewModel vm = mVm;
            if (vm != null) {
                StringObservableField vmContent = vm.getContent();
                if (vmContent != null) {
                    vmContent.set(etText);
                }
            }
        }
    };

    public ActivityCommonEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root NestedScrollView and et.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityCommonEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0 for vm.content.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        this.et.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only 0x4L, so the first pass installs the watcher. Because 0x7L covers that bit,
        // the same pass also writes vm.content into et, which is null while no vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 5 is the binding variable id of vm
        if (5 == variableId) {
            setVm((com.cy.investment.ui.viewmodel.CommonEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cy.investment.ui.viewmodel.CommonEditViewModel Vm) {
        // The field is written before the rebind request, so the pass it schedules reads this
        // model.
        this.mVm = Vm;
        synchronized(this) {
            // OR keeps pending bits, such as 0x4L from invalidateAll, from being lost.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners that variable 5 changed, then schedules the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, made in executeBindings for vm.content.
        switch (localFieldId) {
            case 0 :
                return onChangeVmContent((com.lc.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmContent(com.lc.mvvmhelper.core.databinding.StringObservableField VmContent, int fieldId) {
        // Only fieldId 0 marks vm.content dirty. Returning true makes ViewDataBinding request a
        // rebind; any other id returns false and is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A change that arrives during this
            // pass then sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cy.investment.ui.viewmodel.CommonEditViewModel vm = mVm;
        java.lang.String vmContentGet = null;
        com.lc.mvvmhelper.core.databinding.StringObservableField vmContent = null;

        // 0x7L covers all three bits: a new vm, a changed content field or a full invalidate each
        // re-read the chain. For example, typing sets the field, which sets bit 0x1L, so the value
        // is read back here and written to et.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.content
                    vmContent = vm.getContent();
                }
                // Runs even when vmContent is null. That drops the observation of a previous
                // model's field, so its changes no longer reach this binding.
                updateRegistration(0, vmContent);


                if (vmContent != null) {
                    // read vm.content.get()
                    vmContentGet = vmContent.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // After the user types, the watcher sets vm.content, which sets 0x1L and brings the
            // same string back here. TextViewBindingAdapter.setText skips the write when the text
            // already matches, which stops the round trip from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et, vmContentGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installs only the inverse listener; the three null callbacks add no other text
            // hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.content
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
