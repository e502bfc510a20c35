/*
 * Holds typed references to the views of the item_affix layout: an image, a text label and a
 * relative layout. It also offers static ways to get a binding for that layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_affix, and every bind
 * overload ends in ViewDataBinding.bind with the same id. Callers can therefore either inflate
 * fresh views or wrap views that already exist. The overloads without a component argument fill it
 * from DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take
 * one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;

/**
 * Subclasses look up the three views once and pass them in. The fields are final, so each one
 * points at the same view for the life of the binding.
 */
public abstract class ItemAffixBinding extends ViewDataBinding {
  @NonNull
  public final ImageView affixImg;

  @NonNull
  public final TextView affixName;

  @NonNull
  public final RelativeLayout rlAffix;

  protected ItemAffixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView affixImg,
      TextView affixName,
      RelativeLayout rlAffix) {
    // The superclass is built first, then the views are stored in parameter order. A subclass must
    // match that order, not the order of the views in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.affixImg = affixImg;
    this.affixName = affixName;
    this.rlAffix = rlAffix;
  }

  @NonNull
  public static ItemAffixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root is used only for layout params and, when attachToRoot is true, as the parent. With
    // false, the returned root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAffixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAffixBinding>inflateInternal(inflater, R.layout.item_affix, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAffixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAffixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no container layout params and stays detached.
    return ViewDataBinding.<ItemAffixBinding>inflateInternal(inflater, R.layout.item_affix, null, false, component);
  }

  public static ItemAffixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAffixBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_affix, since the layout id passed along
    // selects the binding class that is built.
    return (ItemAffixBinding)bind(component, view, R.layout.item_affix);
  }
}
