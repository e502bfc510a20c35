/*
 * Concrete binding for the item_report_author layout. The public constructor walks the inflated
 * tree once with mapBindings, passes the two views that have ids to the base class, and keeps the
 * root LinearLayout. With no bound expressions, the invalidateAll, requestRebind and
 * executeBindings cycle only sets and clears a single dirty bit.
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

import com.cy.investment.R;

public class ItemReportAuthorBindingImpl extends ItemReportAuthorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so
        // author_name takes slot 1 and iv_medal takes slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.author_name, 1);
        sViewsWithIds.put(R.id.iv_medal, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ItemReportAuthorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 counts the root plus the two views with ids. An id given a slot of 3 or more
        // would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemReportAuthorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the layout put on the root so the view's tag is free. setRootTag then
        // stores this binding on the root so later lookups can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            // Accepts any id and stores nothing, because the class binds no variables.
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
