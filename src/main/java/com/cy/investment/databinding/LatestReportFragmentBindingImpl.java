/*
 * Concrete binding for latest_report_fragment. One mapBindings walk fills a three-slot array with
 * the root LinearLayout, the refresh layout and the RecyclerView, and the constructor passes both
 * views up. The layout has no expressions, so invalidateAll and executeBindings only set and clear
 * one dirty bit under the instance lock.
 */
package com.cy.investment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cy.investment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LatestReportFragmentBindingImpl extends LatestReportFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the refresh layout, slot 2 is the list, and slot 0 is the root.
        sViewsWithIds.put(R.id.listSmartRefresh, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public LatestReportFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LatestReportFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Frees the root's tag, and setRootTag then stores this binding on the root for later
        // lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flag becomes 1 and a pass is scheduled.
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
        // Accepts every id without storing anything, because no variables are bound.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock that invalidateAll and hasPendingBindings use.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
