/*
 * Concrete binding for item_report_bullish. One mapBindings walk fills a seven-slot array with the
 * root LinearLayout and six views with ids, which go to the base constructor. Without expressions,
 * the rebind cycle only sets a dirty bit in invalidateAll and clears it in executeBindings, both
 * under the instance lock.
 */
package com.cy.investment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;
import com.noober.background.view.BLTextView;

public class ItemReportBullishBindingImpl extends ItemReportBullishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root. Slots 1 to 6 follow this list, so title is 1, trend is 2 and time is
        // 6.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.trend, 2);
        sViewsWithIds.put(R.id.securities_company, 3);
        sViewsWithIds.put(R.id.today_price, 4);
        sViewsWithIds.put(R.id.target_price, 5);
        sViewsWithIds.put(R.id.time, 6);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ItemReportBullishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemReportBullishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in field order. For example, securitiesCompany comes from slot 3,
        // targetPrice from slot 5 and the trend BLTextView from slot 2.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (BLTextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Frees the root's tag before setRootTag stores this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a pass. Until that pass runs, hasPendingBindings
        // returns true.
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
        // Reports every id as accepted without keeping the value, because no variables exist.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
