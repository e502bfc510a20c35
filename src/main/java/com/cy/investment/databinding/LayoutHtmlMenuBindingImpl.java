/*
 * Concrete binding for layout_html_menu. Its public constructor has mapBindings gather the root
 * LinearLayout and the nine id-mapped ImageViews into a ten-slot array. The private constructor
 * forwards those views to the parent's fields, then tags the root and marks the binding dirty.
 * There are no variables or observables, so rebinding only clears the dirty flag.
 */
package com.cy.investment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;

public class LayoutHtmlMenuBindingImpl extends LayoutHtmlMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 follow the order of the entries here; slot 0 is reserved for the root,
        // which is why mapBindings is asked for 10.
        sViewsWithIds.put(R.id.button_align_left, 1);
        sViewsWithIds.put(R.id.button_align_center, 2);
        sViewsWithIds.put(R.id.button_image, 3);
        sViewsWithIds.put(R.id.button_h, 4);
        sViewsWithIds.put(R.id.button_bold, 5);
        sViewsWithIds.put(R.id.button_italic, 6);
        sViewsWithIds.put(R.id.button_text_color, 7);
        sViewsWithIds.put(R.id.button_bgcolor, 8);
        sViewsWithIds.put(R.id.button_url, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutHtmlMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutHtmlMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slots arrive out of
        // sequence: buttonAlignCenter is slot 2, buttonAlignLeft slot 1, buttonBgcolor slot 8 and
        // buttonBold slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag associates this binding with the root
        // view.
        this.mboundView0.setTag(null);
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
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag, under the same lock as invalidateAll, since there are no
        // bound expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
