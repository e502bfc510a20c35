/*
 * Keeps the create-circle screen's two AppCompatEditText fields in two-way sync with a
 * CreateCircleViewModel. executeBindings copies the values of vm.title and vm.content into
 * etCircleTitle and etCircleContent, and the two InverseBindingListener fields copy typed text
 * back with setValue. What changed is recorded as bits in mDirtyFlags: setVm, invalidateAll and
 * the LiveData change callbacks set them under the object lock, and executeBindings takes and
 * clears them in one step. The title LiveData is observed in local field slot 0 and the content
 * LiveData in slot 1, and onFieldChange maps each slot back to its dirty bit.
 */
package com.cy.investment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.cy.investment.R;
import com.cy.investment.ui.viewmodel.CreateCircleViewModel;

public class ActivityCreateCircleBindingImpl extends ActivityCreateCircleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an android:id but no binding tag are looked up by ID. The values 3 and 4
        // are their slots in the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_upload_img, 3);
        sViewsWithIds.put(R.id.iv_image, 4);
    }
    /**
     * The root LinearLayout from slot 0. It is kept only so its binding tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    // Writes the edited content text back into vm.content
    private androidx.databinding.InverseBindingListener etCircleContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The listener reaches the EditText only through setTextWatcher in executeBindings,
            // which runs that call only when bit 0x8 is set.
            String androidTextGetTextString = TextViewBindingAdapter.getTextString(etCircleContent);
            // localize variables for thread safety
            CreateCircleViewModel vm = mVm;
            // With no view model, or no content LiveData, the typed text is not stored anywhere.
            // setValue needs the main thread, and that holds because text watchers fire there.
            if (vm != null) {
                MutableLiveData<String> vmContent = vm.getContent();
                if (vmContent != null) {
                    // The observer in slot 1 then sets bit 0x2, and the rebind writes the same
                    // text back. TextViewBindingAdapter.setText returns early when the contents
                    // are unchanged, so no loop forms.
                    vmContent.setValue(androidTextGetTextString);
                }
            }
        }
    };
    // Writes the edited title text back into vm.title
    private androidx.databinding.InverseBindingListener etCircleTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String editableValue = TextViewBindingAdapter.getTextString(etCircleTitle);
            // localize variables for thread safety
            CreateCircleViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmTitle = vm.getTitle();
                if (vmTitle != null) {
                    // This reaches the slot 0 observer, which sets bit 0x1. Only the title is then
                    // rewritten.
                    vmTitle.setValue(editableValue);
                }
            }
        }
    };
    /**
     * The bits mean: 0x1 the title value changed, 0x2 the content value changed, 0x4 the view
     * model was replaced, 0x8 full invalidation. Starting at -1 (all bits set) keeps
     * hasPendingBindings true until the constructor's invalidateAll sets exactly 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreateCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills five slots: tagged views at 0 to 2, and the
        // ID-mapped views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCreateCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching registration slots 0 and 1.
        // Slot 2 is passed as the content field and slot 1 as the title field.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                );
        // Removes the binding tags that mapBindings used to find these views.
        this.etCircleContent.setTag(null);
        this.etCircleTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings push both texts and attach both watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing. It works because every mask tested in
                // executeBindings (0xf, 0xd, 0xe and 0x8) contains 0x8, so every block runs.
                mDirtyFlags = 0x8L;
        }
        // This only schedules executeBindings; it does not run it here.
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
        // Only variable id 5 is accepted and routed to setVm. Any other id leaves this binding
        // unchanged and returns false.
        if (5 == variableId) {
            setVm((com.cy.investment.ui.viewmodel.CreateCircleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.cy.investment.ui.viewmodel.CreateCircleViewModel Vm) {
        // The field is stored before the dirty bit is raised, so the rebind that follows reads the
        // new model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies inside both 0xd and 0xe, so a new model makes both LiveData fields be read
            // and observed again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the title and 1 is
        // the content. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty. Returning true tells the caller that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContent(androidx.lifecycle.MutableLiveData<java.lang.String> VmContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock. A change that arrives during this
            // pass therefore sets fresh bits for a later rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmContent = null;
        com.cy.investment.ui.viewmodel.CreateCircleViewModel vm = mVm;
        java.lang.String vmContentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTitle = null;

        // 0xf is every bit, and the inner masks decide which LiveData to read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. Example: typing into etCircleContent sets only 0x2, and 0x2 &
            // 0xd is 0, so the title is neither read nor rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // This runs even when vmTitle is null, which drops the observer on a previous
                    // model's title. A different LiveData takes over slot 0.
                    updateLiveDataRegistration(0, vmTitle);


                    // A null LiveData or a null value leaves vmTitleGetValue null, and null then
                    // goes to setText.
                    if (vmTitle != null) {
                        // read vm.title.getValue()
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            // 0xe is 0x2|0x4|0x8, so the content is refreshed unless only the title changed.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.content
                        vmContent = vm.getContent();
                    }
                    updateLiveDataRegistration(1, vmContent);


                    if (vmContent != null) {
                        // read vm.content.getValue()
                        vmContentGetValue = vmContent.getValue();
                    }
            }
        }
        // Uses the same mask as the read above, so setText never receives a null that was merely
        // skipped rather than read.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCircleContent, vmContentGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the inverse listener is passed. The three null callbacks mean no other text
            // hooks are added.
            TextViewBindingAdapter.setTextWatcher(this.etCircleContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCircleContentandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCircleTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCircleTitleandroidTextAttrChanged);
        }
        // Same mask as the title read, for the same reason as the content write.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCircleTitle, vmTitleGetValue);
        }
    }
}
