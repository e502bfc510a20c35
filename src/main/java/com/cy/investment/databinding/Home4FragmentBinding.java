/*
 * Exposes the twenty views of the home4_fragment layout as final fields, together with a bindable
 * Home4ViewModel slot. The views are image and text views, several linear and frame layouts, a tab
 * layout with a view pager, a refresh layout and a floating add button. Callers create the binding
 * with an inflate overload, which ends in ViewDataBinding.inflateInternal with
 * R.layout.home4_fragment, or attach it to an existing view with bind. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The view model is read through getVm and
 * written only through the abstract setVm.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cy.investment.R;
import com.cy.investment.ui.viewmodel.Home4ViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class Home4FragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton add;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final FrameLayout flNotification;

  @NonNull
  public final ImageView ivProfilePicture;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llMyCircle;

  @NonNull
  public final LinearLayout llMyFans;

  @NonNull
  public final LinearLayout llMyFocus;

  @NonNull
  public final LinearLayout llNotification;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final LinearLayout llTrends;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final TextView userIntroduction;

  @NonNull
  public final TextView userInvestmentStyle;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Null until setVm stores a model. getVm returns it as is.
   */
  @Bindable
  protected Home4ViewModel mVm;

  /**
   * Parameters come in field-name order, not layout order, so the subclass must pass each view
   * cast to the matching type. _localFieldCount is the number of observable fields it tracks.
   */
  protected Home4FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton add,
      AppBarLayout appBar,
      FrameLayout flMessage,
      FrameLayout flNotification,
      ImageView ivProfilePicture,
      SmartRefreshLayout listSmartRefresh,
      LinearLayout llFeedback,
      LinearLayout llMessage,
      LinearLayout llMyCircle,
      LinearLayout llMyFans,
      LinearLayout llMyFocus,
      LinearLayout llNotification,
      LinearLayout llSettings,
      LinearLayout llTrends,
      RelativeLayout rlTop,
      TabLayout tableLayout,
      TextView userIntroduction,
      TextView userInvestmentStyle,
      TextView userName,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.appBar = appBar;
    this.flMessage = flMessage;
    this.flNotification = flNotification;
    this.ivProfilePicture = ivProfilePicture;
    this.listSmartRefresh = listSmartRefresh;
    this.llFeedback = llFeedback;
    this.llMessage = llMessage;
    this.llMyCircle = llMyCircle;
    this.llMyFans = llMyFans;
    this.llMyFocus = llMyFocus;
    this.llNotification = llNotification;
    this.llSettings = llSettings;
    this.llTrends = llTrends;
    this.rlTop = rlTop;
    this.tableLayout = tableLayout;
    this.userIntroduction = userIntroduction;
    this.userInvestmentStyle = userInvestmentStyle;
    this.userName = userName;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which decides whether setting the model triggers a rebind.
   */
  public abstract void setVm(@Nullable Home4ViewModel vm);

  @Nullable
  public Home4ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static Home4FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Home4FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Builds the view tree from R.layout.home4_fragment and returns the binding the library
    // creates for it. With attachToRoot true, the new views are added to root.
    return ViewDataBinding.<Home4FragmentBinding>inflateInternal(inflater, R.layout.home4_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static Home4FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Home4FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the root is not added anywhere and parent layout parameters
    // are not applied.
    return ViewDataBinding.<Home4FragmentBinding>inflateInternal(inflater, R.layout.home4_fragment, null, false, component);
  }

  public static Home4FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Home4FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated home4_fragment view. The cast narrows the
    // library's general return type.
    return (Home4FragmentBinding)bind(component, view, R.layout.home4_fragment);
  }
}
