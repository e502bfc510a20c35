/*
 * Implements ActivityCircleDetailBinding for the circle post screen. Slots 1 to 3 are three
 * TextViews without ids that show the model's nickname, adtime and content; slots 4 to 10 are the
 * views with ids. setModel or setVariable sets a dirty bit and schedules a pass. executeBindings
 * then takes and clears the bits under a lock and writes the three texts.
 */
package com.cy.investment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;

public class ActivityCircleDetailBindingImpl extends ActivityCircleDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 4 because slots 1 to 3 are taken by the TextViews without ids that the
        // model fills.
        sViewsWithIds.put(R.id.iv_user_avatar, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.comment_count, 6);
        sViewsWithIds.put(R.id.recyclerView_comment, 7);
        sViewsWithIds.put(R.id.comment_input, 8);
        sViewsWithIds.put(R.id.comment, 9);
        sViewsWithIds.put(R.id.like, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityCircleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, three model-bound TextViews and seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCircleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets a dirty bit at construction, so the first pass writes the texts even before any
        // model is set. With a null model those texts are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh and bit 0x1 means the model changed.
                // executeBindings checks both with the mask 0x3.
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
        // Only variable id 2 (the model) is accepted. Any other id returns false without side
        // effects.
        if (2 == variableId) {
            setModel((com.cy.investment.data.response.CircleContentDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cy.investment.data.response.CircleContentDetail Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing the bit keeps any full-refresh bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2 before scheduling the rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and reset together under the lock, so a setModel that runs during
            // the pass sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNickname = null;
        java.lang.String modelAdtime = null;
        java.lang.String modelContent = null;
        com.cy.investment.data.response.CircleContentDetail model = mModel;

        // Example: after setModel the bits are 0x1, and 0x1 & 0x3 is nonzero, so the fields are
        // read. With no bits set, the views are left unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves all three values null, and the setText calls below then
                // clear the views.
                if (model != null) {
                    // read model.nickname
                    modelNickname = model.getNickname();
                    // read model.adtime
                    modelAdtime = model.getAdtime();
                    // read model.content
                    modelContent = model.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelNickname);
            // The three setText calls run under the same mask, so nickname, time and content
            // always refresh together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelAdtime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
