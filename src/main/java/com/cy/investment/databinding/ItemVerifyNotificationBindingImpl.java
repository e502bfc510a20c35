/*
 * Concrete binding for item_verify_notification. One mapBindings walk fills a nine-slot array, and
 * every view, including the root RelativeLayout, goes straight to the base constructor, so the
 * class keeps no private root field. With no expressions, the rebind cycle only sets and clears
 * one dirty bit under the instance lock.
 */
package com.cy.investment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public class ItemVerifyNotificationBindingImpl extends ItemVerifyNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow this list. Slot 0 is the root, which also becomes rlNotification.
        sViewsWithIds.put(R.id.tv_notification_title, 1);
        sViewsWithIds.put(R.id.tv_notification_content, 2);
        sViewsWithIds.put(R.id.tv_apply_time, 3);
        sViewsWithIds.put(R.id.tv_verify_status, 4);
        sViewsWithIds.put(R.id.rl_verify_status_approve, 5);
        sViewsWithIds.put(R.id.tv_verify_status_approve, 6);
        sViewsWithIds.put(R.id.iv_verify_status_drop, 7);
        sViewsWithIds.put(R.id.rl_verify_status_reject, 8);
    }

    public ItemVerifyNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemVerifyNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in field order. For example, ivVerifyStatusDrop is slot 7, rlNotification
        // is slot 0 and tvNotificationTitle is slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[0]
            , (BLLinearLayout) bindings[5]
            , (BLLinearLayout) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (BLTextView) bindings[4]
            , (TextView) bindings[6]
            );
        // Clears the root's tag through the base field, because the root is rlNotification, and
        // setRootTag then records this binding on the root.
        this.rlNotification.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass. Until then, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, so no views are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
