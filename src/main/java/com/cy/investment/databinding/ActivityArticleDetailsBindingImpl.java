/*
 * Concrete binding for activity_article_details: it finds every view once, keeps a dirty-flag
 * bitmask, and copies the model's name, adtime and nickname into three text views on each binding
 * pass. setModel and invalidateAll set bits and call requestRebind; later the runtime calls
 * executeBindings, which takes and clears the flags in one locked step and then reads the model.
 * mDirtyFlags starts with every bit set, invalidateAll in the constructor narrows it to 0x2, and
 * the first pass clears it. Views with no binding expression are only cached in the inherited
 * fields.
 */
package com.cy.investment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;

public class ActivityArticleDetailsBindingImpl extends ActivityArticleDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 3 are
        // missing because they are the root, title, tvUserName and the adtime view, which are
        // found by their binding tags instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_avatar, 4);
        sViewsWithIds.put(R.id.ll_user_info, 5);
        sViewsWithIds.put(R.id.attention, 6);
        sViewsWithIds.put(R.id.webView, 7);
        sViewsWithIds.put(R.id.recyclerView_affix, 8);
        sViewsWithIds.put(R.id.recyclerView_flexbox, 9);
        sViewsWithIds.put(R.id.comment_count, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.layout_bottom, 12);
        sViewsWithIds.put(R.id.ll_share, 13);
        sViewsWithIds.put(R.id.share, 14);
        sViewsWithIds.put(R.id.tv_comment, 15);
        sViewsWithIds.put(R.id.ll_comment, 16);
        sViewsWithIds.put(R.id.comment, 17);
        sViewsWithIds.put(R.id.ll_like, 18);
        sViewsWithIds.put(R.id.like_img, 19);
        sViewsWithIds.put(R.id.like, 20);
        sViewsWithIds.put(R.id.layout_bottom_divider, 21);
    }
    /**
     * mboundView0 is the root layout. mboundView3 shows the adtime text; it has no id, so it has
     * no public field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityArticleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length: slots 0 through 21, matching the highest index used in
        // sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityArticleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLTextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[7]
            );
        // Clearing these tags removes the markers mapBindings used to locate the expression-bound
        // views, leaving getTag free for app code.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        this.tvUserName.setTag(null);
        // Records this binding on the root view, so a later bind call on the same view returns
        // this instance.
        setRootTag(root);
        // Schedules the first pass, so the three text views are filled even if setModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the general invalidate bit. executeBindings tests the mask 0x3, and 0x2 &
                // 0x3 = 2 is nonzero, so a full invalidate always rewrites all three texts.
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
        // 2 is the id of the model variable. Any other id leaves the binding unchanged and returns
        // false, telling the caller this layout has no such variable.
        if (2 == variableId) {
            setModel((com.cy.investment.data.response.ArticleDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cy.investment.data.response.ArticleDetail Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing the bit in keeps a pending 0x2 from invalidateAll instead of overwriting it.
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
        synchronized(this) {
            // The snapshot and the reset happen under the same lock, so a bit set by a concurrent
            // setModel is either handled in this pass or kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        com.cy.investment.data.response.ArticleDetail model = mModel;
        java.lang.String modelAdtime = null;
        java.lang.String modelNickname = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the three strings stay null, and the text views are given null
                // text.
                if (model != null) {
                    // read model.name
                    modelTitle = model.getName();
                    // read model.adtime
                    modelAdtime = model.getAdtime();
                    // read model.nickname
                    modelNickname = model.getNickname();
                }
        }
        // Either flag bit triggers the update. Example: after setModel alone the flags are 0x1,
        // and 0x1 & 0x3 = 1, so all three texts are set again.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelAdtime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, modelNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
