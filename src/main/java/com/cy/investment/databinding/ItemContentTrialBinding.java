/*
 * Exposes the item_content_trial layout as a binding with four final view fields: three TextViews
 * (content, date, userName) and the ImageView userHeadImg. The inflate and bind overloads that
 * take no component use DataBindingUtil's default component. They forward to the deprecated
 * overloads that take a component, which hand R.layout.item_content_trial to ViewDataBinding. The
 * protected constructor only stores the views passed to it; the subclass chooses which mapped view
 * fills each slot.
 */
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

public abstract class ItemContentTrialBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it refers to the same view for
   * the life of the binding.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView userHeadImg;

  @NonNull
  public final TextView userName;

  /**
   * The three TextView parameters share one type; passing them in the wrong order still compiles
   * but binds content, date and userName to the wrong views.
   */
  protected ItemContentTrialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content,
      TextView date,
      ImageView userHeadImg,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.date = date;
    this.userHeadImg = userHeadImg;
    this.userName = userName;
  }

  @NonNull
  public static ItemContentTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class the library instantiates; the result comes back typed
    // as ItemContentTrialBinding.
    return ViewDataBinding.<ItemContentTrialBinding>inflateInternal(inflater, R.layout.item_content_trial, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentTrialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and not attached, so any parent-dependent layout params
    // from the XML root are not applied.
    return ViewDataBinding.<ItemContentTrialBinding>inflateInternal(inflater, R.layout.item_content_trial, null, false, component);
  }

  public static ItemContentTrialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentTrialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the view was inflated from another layout and the
    // library builds a different binding class.
    return (ItemContentTrialBinding)bind(component, view, R.layout.item_content_trial);
  }
}
