/*
 * Declares the binding for the activity_feedback layout: the single view etCircleTitle, the
 * bindable CreateCircleViewModel reference mVm, and static factories that inflate or bind that
 * layout. setVm is abstract; ActivityFeedbackBindingImpl stores the model and schedules a rebind.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;
import com.cy.investment.ui.viewmodel.CreateCircleViewModel;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {

    @Bindable
    protected CreateCircleViewModel mVm;
    /**
     * Filled once in the constructor from the subclass's bindings array.
     */
    public final androidx.appcompat.widget.AppCompatEditText etCircleTitle;

    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText etCircleTitle
    ) {
        // _localFieldCount is how many observable slots the subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.etCircleTitle = etCircleTitle;
    }
    public abstract void setVm(@Nullable com.cy.investment.ui.viewmodel.CreateCircleViewModel Vm);
    @Nullable
    public com.cy.investment.ui.viewmodel.CreateCircleViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument use DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_feedback into root, attaching only when attachToRoot is true,
        // and returns the binding built for it.
        return (ActivityFeedbackBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false means the root view is not attached, and it gets no layout
        // params from a parent.
        return (ActivityFeedbackBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view that must be the root of an inflated activity_feedback layout.
        return (ActivityFeedbackBinding)bind(bindingComponent, view, R.layout.activity_feedback);
    }
}
