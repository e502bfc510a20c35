/*
 * Exposes the six views of the layout_add_url layout as final fields: a title TextView, the
 * BLEditText inputs url and urlTitle, and the BLTextView views parse, tvCancel and tvConfirm.
 * Static inflate and bind factories create or attach the binding through the data binding runtime.
 * The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which do the work.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public abstract class LayoutAddUrlBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView parse;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BLEditText url;

  @NonNull
  public final BLEditText urlTitle;

  /**
   * Arguments arrive in alphabetical field order and each is stored once; the subclass must match
   * each argument to the right view.
   */
  protected LayoutAddUrlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView parse, BLTextView tvCancel, BLTextView tvConfirm, TextView tvTitle, BLEditText url,
      BLEditText urlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parse = parse;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.url = url;
    this.urlTitle = urlTitle;
  }

  @NonNull
  public static LayoutAddUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_add_url, optionally attaching it to root, and casts the result to
    // this binding type.
    return ViewDataBinding.<LayoutAddUrlBinding>inflateInternal(inflater, R.layout.layout_add_url, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddUrlBinding>inflateInternal(inflater, R.layout.layout_add_url, null, false, component);
  }

  @NonNull
  public static LayoutAddUrlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddUrlBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast assumes the view was inflated from
    // R.layout.layout_add_url.
    return (LayoutAddUrlBinding)bind(component, view, R.layout.layout_add_url);
  }
}
