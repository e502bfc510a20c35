/*
 * Binds an ArticleDetail to four text views and wires twenty more id-tagged views into the parent
 * binding. The public constructor has mapBindings fill a 25-slot array: slot 0 is the root, slots
 * 1 to 4 are the text views that carry expressions, and slots 5 to 24 come from sViewsWithIds.
 * setModel, called directly or through setVariable with id 2, stores the model, sets dirty bit 0x1
 * and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes the flags and
 * clears them under the lock, then copies nickname, adtime, content and name into their views
 * whenever either bit was set.
 */
package com.cy.investment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;

public class ActivityForwardDetailBindingImpl extends ActivityForwardDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // No id in this table uses slots 1 to 4; mapBindings finds those four expression views
        // without an id entry.
        sViewsWithIds.put(R.id.ll_user_info, 5);
        sViewsWithIds.put(R.id.iv_user_avatar, 6);
        sViewsWithIds.put(R.id.invest_style, 7);
        sViewsWithIds.put(R.id.attention, 8);
        sViewsWithIds.put(R.id.ll_content, 9);
        sViewsWithIds.put(R.id.relay_content, 10);
        sViewsWithIds.put(R.id.image, 11);
        sViewsWithIds.put(R.id.like_share, 12);
        sViewsWithIds.put(R.id.comment_count, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.layout_bottom_divider, 15);
        sViewsWithIds.put(R.id.layout_bottom, 16);
        sViewsWithIds.put(R.id.tv_comment, 17);
        sViewsWithIds.put(R.id.ll_share, 18);
        sViewsWithIds.put(R.id.share, 19);
        sViewsWithIds.put(R.id.ll_comment, 20);
        sViewsWithIds.put(R.id.comment, 21);
        sViewsWithIds.put(R.id.ll_like, 22);
        sViewsWithIds.put(R.id.like_img, 23);
        sViewsWithIds.put(R.id.like, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityForwardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 covers slot 0 for the root, slots 1 to 4 for the expression views and slots 5 to 24
        // from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityForwardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, slot 8
        // (attention) comes first and slot 1 comes last, so each index must stay paired with its
        // id.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLTextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.noober.background.view.BLImageView) bindings[11]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (com.noober.background.view.BLLinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (com.noober.background.view.BLTextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the bound text views and the root, so no marker used by mapBindings
        // stays on them.
        this.content.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 2 has no field in the parent, so it is held here as the target for adtime.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs the text assignments even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept apart from 0x1, which setModel raises.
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
        // 2 is the same id that setModel passes to notifyPropertyChanged. Any other id leaves
        // nothing set and returns false.
        if (2 == variableId) {
            // The cast throws ClassCastException if a value that is not an ArticleDetail arrives
            // under id 2.
            setModel((com.cy.investment.data.response.ArticleDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cy.investment.data.response.ArticleDetail Model) {
        // Stores the model without comparing it to the old one, so setting the same model again
        // still forces a rebind.
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps any bit already pending; for example, 0x2 left by invalidateAll becomes
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 2 (the model) changed, then schedules
        // the view refresh.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing under the lock means that a setModel running during this pass
        // raises a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, so a missing model gives null text in all four views.
        java.lang.String modelNickname = null;
        java.lang.String modelAdtime = null;
        java.lang.String modelContent = null;
        java.lang.String modelName = null;
        // Reads the field once, so all four getters see the same model even if setModel runs
        // meanwhile.
        com.cy.investment.data.response.ArticleDetail model = mModel;

        // Mask 0x3 covers both bits. After setModel the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // model is read. After invalidateAll, 0x2 & 0x3 = 2, so it is read as well.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the getters are skipped and each string stays null.
                if (model != null) {
                    // read model.nickname
                    modelNickname = model.getNickname();
                    // read model.adtime
                    modelAdtime = model.getAdtime();
                    // read model.content
                    modelContent = model.getContent();
                    // read model.name
                    modelName = model.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, modelNickname);
            // mboundView2 is slot 2, the view kept only in this class, and it shows adtime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelAdtime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, modelContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelName);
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
