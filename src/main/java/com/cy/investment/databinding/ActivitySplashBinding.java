/*
 * Gives typed access to five views of the activity_splash layout: a blank View, a BLTextView from
 * the com.noober.background library, an image and two text views. It declares no bindable
 * variables. Instances come from the static inflate and bind methods. The overloads without a
 * component pass the default binding component to the deprecated ones, which hand
 * R.layout.activity_splash to ViewDataBinding.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;
import com.noober.background.view.BLTextView;

public abstract class ActivitySplashBinding extends ViewDataBinding {

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View splashBlank;

  @NonNull
  public final BLTextView splashCheckVersion;

  @NonNull
  public final AppCompatImageView splashImage;

  @NonNull
  public final AppCompatTextView splashSummary;

  @NonNull
  public final AppCompatTextView splashVersion;

  /**
   * The parameter order must match the subclass's argument order. The two AppCompatTextView
   * arguments could be swapped without a compile error.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View splashBlank, BLTextView splashCheckVersion, AppCompatImageView splashImage,
      AppCompatTextView splashSummary, AppCompatTextView splashVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashBlank = splashBlank;
    this.splashCheckVersion = splashCheckVersion;
    this.splashImage = splashImage;
    this.splashSummary = splashSummary;
    this.splashVersion = splashVersion;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view comes from the activity_splash layout.
    return (ActivitySplashBinding)bind(bindingComponent, view, R.layout.activity_splash);
  }
}
