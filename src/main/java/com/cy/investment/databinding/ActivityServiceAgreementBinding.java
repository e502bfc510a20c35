/*
 * Gives typed access to the single WebView of the activity_service_agreement layout through the
 * data binding library. Callers get an instance from one of the static inflate or bind methods.
 * The overloads without a component look up the default binding component and pass it to the
 * deprecated overloads. Those hand the layout resource id to ViewDataBinding, which inflates or
 * binds the view. The concrete subclass supplies the WebView through the protected constructor.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;

public abstract class ActivityServiceAgreementBinding extends ViewDataBinding {

  /**
   * Final and set once in the constructor, so it refers to the same WebView for the whole life of
   * this binding.
   */
  @NonNull
  public final WebView webView;

  protected ActivityServiceAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityServiceAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attach false means the root's XML layout parameters are not applied against
    // any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_agreement, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, attachToRoot has no effect, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityServiceAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_service_agreement, root, attachToRoot, bindingComponent);
  }

  public static ActivityServiceAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityServiceAgreementBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from activity_service_agreement, the layout id passed
    // to ViewDataBinding.bind.
    return (ActivityServiceAgreementBinding)bind(bindingComponent, view, R.layout.activity_service_agreement);
  }
}
