package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;

/**
 * Binding for the item_report_author layout. Both view fields are final and set only by the
 * constructor, so they stay valid for the life of this binding.
 */
public abstract class ItemReportAuthorBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView ivMedal;

  protected ItemReportAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorName, ImageView ivMedal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorName = authorName;
    this.ivMedal = ivMedal;
  }

  @NonNull
  public static ItemReportAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, so any adapters registered through
    // DataBindingUtil.setDefaultComponent apply to this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_report_author, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemReportAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout params, and a null root supplies none.
    return ViewDataBinding.<ItemReportAuthorBinding>inflateInternal(inflater, R.layout.item_report_author, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.item_report_author, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemReportAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReportAuthorBinding>inflateInternal(inflater, R.layout.item_report_author, null, false, component);
  }

  public static ItemReportAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemReportAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated item_report_author.
    return (ItemReportAuthorBinding)bind(component, view, R.layout.item_report_author);
  }
}
