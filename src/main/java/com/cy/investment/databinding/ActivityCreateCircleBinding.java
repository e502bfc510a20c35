/*
 * Base binding for activity_create_circle. It exposes two edit texts, etCircleTitle and
 * etCircleContent, an image view, the llUploadImg container and the bindable CreateCircleViewModel
 * variable. ViewDataBinding.inflateInternal builds the layout from the static inflate overloads,
 * or bind wraps an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). setVm is left to a subclass, and getVm returns the last
 * model stored in mVm, or null before any is set.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;
import com.cy.investment.ui.viewmodel.CreateCircleViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityCreateCircleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etCircleContent;

  @NonNull
  public final AppCompatEditText etCircleTitle;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llUploadImg;

  /**
   * Protected so the subclass that implements setVm can assign it and read it when binding views.
   */
  @Bindable
  protected CreateCircleViewModel mVm;

  /**
   * Views must arrive in field order. The two AppCompatEditText parameters share a type, so
   * swapping them would compile and put the title and content edit texts in the wrong fields.
   */
  protected ActivityCreateCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etCircleContent, AppCompatEditText etCircleTitle, ImageView ivImage,
      LinearLayout llUploadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCircleContent = etCircleContent;
    this.etCircleTitle = etCircleTitle;
    this.ivImage = ivImage;
    this.llUploadImg = llUploadImg;
  }

  /**
   * Declared here so callers can set the model through the base type; the subclass holds the
   * storing and rebind logic.
   */
  public abstract void setVm(@Nullable CreateCircleViewModel vm);

  @Nullable
  public CreateCircleViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityCreateCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateCircleBinding>inflateInternal(inflater, R.layout.activity_create_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root itself.
    return ViewDataBinding.<ActivityCreateCircleBinding>inflateInternal(inflater, R.layout.activity_create_circle, null, false, component);
  }

  public static ActivityCreateCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_create_circle.
    return (ActivityCreateCircleBinding)bind(component, view, R.layout.activity_create_circle);
  }
}
