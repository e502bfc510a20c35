/*
 * Maps the RelativeLayout-rooted home4_fragment views onto the twenty fields of
 * Home4FragmentBinding and handles its vm variable. The public constructor gets a 21-slot array
 * from mapBindings: slot 0 is the root, and slots 1 to 20 follow sViewsWithIds. The private
 * constructor hands those slots to the superclass in field order, tags the root and calls
 * invalidateAll. setVariable routes id 5 to setVm, which only stores the model. executeBindings
 * just clears the single dirty flag.
 */
package com.cy.investment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;

public class Home4FragmentBindingImpl extends Home4FragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Changing a slot number here requires changing the matching bindings[] index below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listSmartRefresh, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.rl_top, 3);
        sViewsWithIds.put(R.id.iv_profile_picture, 4);
        sViewsWithIds.put(R.id.user_name, 5);
        sViewsWithIds.put(R.id.user_investment_style, 6);
        sViewsWithIds.put(R.id.user_introduction, 7);
        sViewsWithIds.put(R.id.ll_my_focus, 8);
        sViewsWithIds.put(R.id.ll_my_fans, 9);
        sViewsWithIds.put(R.id.ll_my_circle, 10);
        sViewsWithIds.put(R.id.ll_trends, 11);
        sViewsWithIds.put(R.id.ll_notification, 12);
        sViewsWithIds.put(R.id.fl_notification, 13);
        sViewsWithIds.put(R.id.ll_message, 14);
        sViewsWithIds.put(R.id.fl_message, 15);
        sViewsWithIds.put(R.id.ll_feedback, 16);
        sViewsWithIds.put(R.id.ll_settings, 17);
        sViewsWithIds.put(R.id.table_layout, 18);
        sViewsWithIds.put(R.id.view_pager, 19);
        sViewsWithIds.put(R.id.add, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public Home4FragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is slot 0 for the root plus the 20 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private Home4FragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the indices jump: add is slot 20 yet
        // comes first, appBar is slot 2, and so on. A wrong index throws a ClassCastException or
        // binds the wrong view of the same type.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[20]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. Leaves it at 0x1 and
        // schedules a rebind.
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
            // Example: true right after construction (0x1), and false once executeBindings sets it
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted. For any other id this returns false and the argument is ignored.
        if (5 == variableId) {
            setVm((com.cy.investment.ui.viewmodel.Home4ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cy.investment.ui.viewmodel.Home4ViewModel Vm) {
        // Only stores the model for getVm. No dirty bit is set, and executeBindings reads nothing
        // from it.
        this.mVm = Vm;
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
