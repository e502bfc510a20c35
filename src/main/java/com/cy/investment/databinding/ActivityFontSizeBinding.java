/*
 * Declares the binding for the activity_font_size layout. It exposes seven of the layout's views
 * as final fields and offers static inflate and bind factories for the layout. It declares no
 * variables, so it only hands out view references. Nothing here connects FontResizeView to the
 * demo text views.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;
import com.ljx.view.FontResizeView;

public abstract class ActivityFontSizeBinding extends ViewDataBinding {

    /**
     * Each field is set once in the constructor. The subclass decides which bindings array slot
     * feeds each parameter.
     */
    public final TextView date;
    public final TextView demoContent;
    public final TextView demoTitle;
    public final FontResizeView fontResizeView;
    public final ImageView ivUserAvatar;
    public final RelativeLayout rlUserInfo;
    public final TextView userName;

    protected ActivityFontSizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView date
        , TextView demoContent
        , TextView demoTitle
        , com.ljx.view.FontResizeView fontResizeView
        , ImageView ivUserAvatar
        , android.widget.RelativeLayout rlUserInfo
        , TextView userName
    ) {
        // The subclass passes 0, since there are no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.demoContent = demoContent;
        this.demoTitle = demoTitle;
        this.fontResizeView = fontResizeView;
        this.ivUserAvatar = ivUserAvatar;
        this.rlUserInfo = rlUserInfo;
        this.userName = userName;
    }

    @NonNull
    public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_font_size into root, attaching only if attachToRoot is true.
        return (ActivityFontSizeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_font_size, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the layout is inflated detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false leaves the root view unattached, and it gets no layout params
        // from a parent.
        return (ActivityFontSizeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_font_size, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityFontSizeBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFontSizeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an inflated activity_font_size layout.
        return (ActivityFontSizeBinding)bind(bindingComponent, view, R.layout.activity_font_size);
    }
}
