/*
 * Connects the push-setting layout to its four SwitchView fields and keeps a PushSettingViewModel
 * reference, but writes no values into the views. The constructor finds the NestedScrollView root
 * and the switches by id through mapBindings and passes the switches to the base class. It then
 * marks the binding dirty so that a rebind is queued. That rebind, executeBindings, only clears
 * the dirty bits.
 */
package com.cy.investment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;

public class ActivityPushSettingBindingImpl extends ActivityPushSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each switch id to its slot in the bindings array. Slot 0 holds the root, so the
        // switches use slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_letter, 1);
        sViewsWithIds.put(R.id.switch_circle_sub, 2);
        sViewsWithIds.put(R.id.switch_comment_me, 3);
        sViewsWithIds.put(R.id.switch_circle_msg, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityPushSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four switches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPushSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base-class parameter order, not slot order, so slot 4 is passed
        // first and slot 1 last.
        super(bindingComponent, root, 0
            , (com.cy.investment.app.widget.SwitchView) bindings[4]
            , (com.cy.investment.app.widget.SwitchView) bindings[2]
            , (com.cy.investment.app.widget.SwitchView) bindings[3]
            , (com.cy.investment.app.widget.SwitchView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone, which is enough to make
                // hasPendingBindings true and let the requested rebind run.
                mDirtyFlags = 0x2L;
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
        if (5 == variableId) {
            // Id 5 is the only id routed to setVm. Any other id returns false, which tells the
            // caller the variable was not taken.
            setVm((com.cy.investment.ui.viewmodel.PushSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cy.investment.ui.viewmodel.PushSettingViewModel Vm) {
        // Only stores the reference. executeBindings reads nothing from it, so no dirty bit is set
        // and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the bits is the whole rebind, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
