/*
 * Binds the circle detail layout to a CircleDetail model. The constructor maps the inflated view
 * tree into a 12-slot array, passes the typed views to the superclass fields and schedules a first
 * pass. setModel stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings then takes the bits, reads title, rule, content and nickname from
 * the model's data object and writes them into four text views. mDirtyFlags is the only state the
 * setters share with executeBindings, and each method that touches it does so inside a
 * synchronized block.
 */
package com.cy.investment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;

public class ActivityCircleHomeBindingImpl extends ActivityCircleHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map only to slots 5 to 11. Slot 0 is the root, and slots 1 to 4 are the four text
        // views whose text is bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_circle_bg, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.userHeadImg, 7);
        sViewsWithIds.put(R.id.circle_des, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
        sViewsWithIds.put(R.id.join_circle, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCircleHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 must cover every slot the casts below use, 0 through 11, or indexing
        // bindings[11] would run past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCircleHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // Only the bound text views (slots 1 to 4) and the root have their tags cleared after
        // mapping.
        this.circleContent.setTag(null);
        this.circleNotice.setTag(null);
        this.circleTitle.setTag(null);
        this.circleTitle2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting bit 0x2 makes the first pass run even if setModel is never called, so all four
        // views get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the same id setModel notifies. Any other id leaves the model alone and returns
        // false.
        if (2 == variableId) {
            setModel((com.cy.investment.data.response.CircleDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cy.investment.data.response.CircleDetail Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // The flags are copied and cleared in one locked step, so a setter that runs meanwhile
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cy.investment.data.response.CircleDetail model = mModel;
        java.lang.String modelDataTitle = null;
        java.lang.String modelDataRule = null;
        java.lang.String modelDataContent = null;
        java.lang.String modelDataNickname = null;
        com.cy.investment.data.response.CircleDetailInfo modelData = null;

        // Mask 0x3 covers both the model bit and the invalidateAll bit. Example: a setModel call
        // on a fresh binding leaves flags at 0x3, the test passes, and with a null model or null
        // data all four strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read model != null
                    boolean modelJavaLangObjectNull = model != null;
                    if (modelJavaLangObjectNull) {
                        modelData = model.getData();
                    }

                if((dirtyFlags & 0x3L) != 0) {
                    if(modelData != null) {
                            // read model.data.title
                            modelDataTitle = modelData.getTitle();
                            // read model.data.rule
                            modelDataRule = modelData.getRule();
                            // read model.data.content
                            modelDataContent = modelData.getContent();
                            // read model.data.nickname
                            modelDataNickname = modelData.getNickname();
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circleContent, modelDataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circleNotice, modelDataRule);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circleTitle, modelDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circleTitle2, modelDataNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
