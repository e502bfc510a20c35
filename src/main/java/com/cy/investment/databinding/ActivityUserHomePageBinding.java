/*
 * Gives typed access to the user home page's views and holds two bindable values, a HisInfo and a
 * UserHomePageViewModel, whose setters a subclass provides. The static inflate and bind factories
 * all lead to ViewDataBinding's inflateInternal or bind with R.layout.activity_user_home_page. The
 * overloads that take no component substitute DataBindingUtil's default component. The constructor
 * copies fifteen views in a fixed parameter order that the subclass must follow when it casts
 * entries of its bindings array.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cy.investment.R;
import com.cy.investment.data.response.HisInfo;
import com.cy.investment.ui.viewmodel.UserHomePageViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLTextView;

public abstract class ActivityUserHomePageBinding extends ViewDataBinding {

  public final AppBarLayout appBar;

  public final TextView attention;

  public final BLTextView changeCover;

  public final TextView fan;

  public final TextView fanTitle;

  public final TextView importantPerson;

  public final TextView importantPersonTitle;

  public final ImageView ivUserAvatar;

  public final BLTextView sendMsg;

  public final TabLayout tabLayout;

  public final ImageView userHomePageBg;

  public final TextView userIntroduction;

  public final BLTextView userInvestmentStyle;

  public final TextView userName;

  public final ViewPager viewpager;

  /**
   * Holds the value last passed to setHisInfo, which the subclass reads when rebinding.
   */
  @Bindable
  protected HisInfo mHisInfo;

  /**
   * Set by setVm and returned by getVm.
   */
  @Bindable
  protected UserHomePageViewModel mVm;

  /**
   * Many arguments share the type TextView or BLTextView, so swapping two of them would still
   * compile but would bind the wrong views; the order here must match the subclass's call.
   */
  protected ActivityUserHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView attention, BLTextView changeCover, TextView fan,
      TextView fanTitle, TextView importantPerson, TextView importantPersonTitle,
      ImageView ivUserAvatar, BLTextView sendMsg, TabLayout tabLayout, ImageView userHomePageBg,
      TextView userIntroduction, BLTextView userInvestmentStyle, TextView userName,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.attention = attention;
    this.changeCover = changeCover;
    this.fan = fan;
    this.fanTitle = fanTitle;
    this.importantPerson = importantPerson;
    this.importantPersonTitle = importantPersonTitle;
    this.ivUserAvatar = ivUserAvatar;
    this.sendMsg = sendMsg;
    this.tabLayout = tabLayout;
    this.userHomePageBg = userHomePageBg;
    this.userIntroduction = userIntroduction;
    this.userInvestmentStyle = userInvestmentStyle;
    this.userName = userName;
    this.viewpager = viewpager;
  }

  /**
   * The subclass stores the value, sets its dirty bit and requests a rebind; null is accepted.
   */
  public abstract void setHisInfo(@Nullable HisInfo hisInfo);

  @Nullable
  public HisInfo getHisInfo() {
    return mHisInfo;
  }

  /**
   * The subclass only stores this value.
   */
  public abstract void setVm(@Nullable UserHomePageViewModel vm);

  @Nullable
  public UserHomePageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityUserHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; with attachToRoot true, the views are added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityUserHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The untyped component is handed on unchanged, and the layout id selects the binding class to
    // create.
    return ViewDataBinding.<ActivityUserHomePageBinding>inflateInternal(inflater, R.layout.activity_user_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is used, so its adapters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityUserHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent leaves the root element's layout params unresolved.
    return ViewDataBinding.<ActivityUserHomePageBinding>inflateInternal(inflater, R.layout.activity_user_home_page, null, false, component);
  }

  public static ActivityUserHomePageBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityUserHomePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_user_home_page, because bind picks
    // the class by that layout id.
    return (ActivityUserHomePageBinding)bind(component, view, R.layout.activity_user_home_page);
  }
}
