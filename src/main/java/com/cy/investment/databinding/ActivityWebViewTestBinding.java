/*
 * Wraps the activity_web_view_test layout and exposes its WebView as webView; there are no
 * bindable variables. Every inflate and bind factory leads to ViewDataBinding's inflateInternal or
 * bind with that layout id. The overloads without a component pass DataBindingUtil's default
 * component.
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

public abstract class ActivityWebViewTestBinding extends ViewDataBinding {

  /**
   * Set once by the constructor and final, so a different view tree needs a new binding.
   */
  public final WebView webView;

  /**
   * _localFieldCount is how many observable fields the subclass tracks, and it is passed on to
   * ViewDataBinding.
   */
  protected ActivityWebViewTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebViewTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; with attachToRoot true, the new views are also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWebViewTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The untyped component is passed through unchanged, and the layout id selects the binding
    // class.
    return ViewDataBinding.<ActivityWebViewTestBinding>inflateInternal(inflater, R.layout.activity_web_view_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component for the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityWebViewTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params are not resolved against a container.
    return ViewDataBinding.<ActivityWebViewTestBinding>inflateInternal(inflater, R.layout.activity_web_view_test, null, false, component);
  }

  public static ActivityWebViewTestBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityWebViewTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_web_view_test, because bind
    // resolves the binding class by that layout id.
    return (ActivityWebViewTestBinding)bind(component, view, R.layout.activity_web_view_test);
  }
}
