/*
 * Gives typed, non-null access to the seven views of the joined-circle home screen: circle title,
 * floating button, background image, more icon, tab bar, user name and pager. The layout declares
 * no variables, so a holder only carries views. Every static inflate or bind call resolves
 * R.layout.activity_circle_home_added, and the overloads without a component pass the default
 * component.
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
import androidx.viewpager.widget.ViewPager;

import com.cy.investment.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCircleHomeAddedBinding extends ViewDataBinding {
  @NonNull
  public final TextView circleTitle;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView ivCircleBg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes each view, cast from its mapped slot, in this parameter order. Swapping
   * two parameters of the same type, such as circleTitle and userName, would compile but wire the
   * wrong views.
   */
  protected ActivityCircleHomeAddedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView circleTitle,
      FloatingActionButton fab,
      ImageView ivCircleBg,
      ImageView ivMore,
      TabLayout tableLayout,
      TextView userName,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleTitle = circleTitle;
    this.fab = fab;
    this.ivCircleBg = ivCircleBg;
    this.ivMore = ivMore;
    this.tableLayout = tableLayout;
    this.userName = userName;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityCircleHomeAddedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleHomeAddedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the layout is added to root or only measured against it.
    return ViewDataBinding.<ActivityCircleHomeAddedBinding>inflateInternal(inflater, R.layout.activity_circle_home_added, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleHomeAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleHomeAddedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityCircleHomeAddedBinding>inflateInternal(inflater, R.layout.activity_circle_home_added, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the lookup uses the layout id to pick the
   * binding type.
   */
  public static ActivityCircleHomeAddedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleHomeAddedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCircleHomeAddedBinding)bind(component, view, R.layout.activity_circle_home_added);
  }
}
