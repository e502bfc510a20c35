/*
 * Keeps the view model's content field and the AppCompatEditText in slot 1 in step in both
 * directions. Forward, executeBindings reads vm.getContent().get() and writes it into the edit
 * text whenever any dirty bit is set. Backward, a text watcher installed only on the
 * full-invalidation pass calls mboundView1androidTextAttrChanged, which stores the edit text's
 * string into content when both vm and content are non-null. mDirtyFlags, guarded by
 * synchronized(this), links setVm (0x2), a content change seen through observed slot 0 (0x1) and
 * invalidateAll (0x4) to the next pass.
 */
package com.cy.investment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;

public class ActivityPostBindingImpl extends ActivityPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, in slot 2; slots 0 and 1, the root and the edit
        // text, are found by their binding tags.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit; storing into content reports a change that marks 0x1, and the
        // following pass writes the same string back, which TextViewBindingAdapter.setText skips
        // when the contents already match, so the round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of vm.content.get()
            //         is vm.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // vm != null, then vm.content != null
            boolean vmContentJavaLangObjectNull = false;
            // vm
            com.cy.investment.ui.viewmodel.PostViewModel vm = mVm;
            // vm.content
            com.lc.mvvmhelper.core.databinding.StringObservableField vmContent = null;



            // When vm or its content is null the typed text is dropped instead of stored.
            vmContentJavaLangObjectNull = (vm) != (null);
            if (vmContentJavaLangObjectNull) {


                vmContent = vm.getContent();

                vmContentJavaLangObjectNull = (vmContent) != (null);
                if (vmContentJavaLangObjectNull) {
                    // vm.content.set((java.lang.String) callbackArg_0)
                    vmContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, edit text and RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the observed content field.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        // Tags were only needed for mapBindings to find the root and edit text, so they are
        // cleared once both are held in fields.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone selects both blocks in executeBindings, including the one that
                // installs the text watcher.
                mDirtyFlags = 0x4L;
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
        // Only variable id 5 is accepted; other ids return false, and a non-null value that is not
        // a PostViewModel fails on the cast.
        if (5 == variableId) {
            setVm((com.cy.investment.ui.viewmodel.PostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.cy.investment.ui.viewmodel.PostViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 5 and schedules a pass, where the new view model's
        // content field is registered in slot 0.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the content field; any other slot schedules nothing.
                return onChangeVmContent((com.lc.mvvmhelper.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmContent(com.lc.mvvmhelper.core.databinding.StringObservableField VmContent, int fieldId) {
        // A change reported with field id 0 sets 0x1 and returns true so a pass is scheduled;
        // other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock lets a change during the pass set fresh
            // bits for another pass.
            mDirtyFlags = 0;
        }
        com.cy.investment.ui.viewmodel.PostViewModel vm = mVm;
        java.lang.String vmContentGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // read vm.content
                com.lc.mvvmhelper.core.databinding.StringObservableField vmContent = null;
                if (vm != null) {
                    vmContent = vm.getContent();
                }
                // Re-registers slot 0 on each pass, replacing any earlier field, so values set on
                // vm.content from code reach the edit text.
                updateRegistration(0, vmContent);


                if (vmContent != null) {
                    // read vm.content.get()
                    vmContentGet = vmContent.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmContentGet);
        }
        // Only the invalidate bit installs the watcher, so setVm (0x2) or a content change (0x1)
        // alone adds nothing; the null before, on and after callbacks leave the inverse listener
        // as the only hook.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.content
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
