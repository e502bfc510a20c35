/*
 * Declares the typed view fields and a CircleDetail model slot for the activity_circle_home
 * layout, plus static factories that either inflate that layout or bind a view already inflated
 * from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_circle_home, and the framework returns the concrete subclass, which passes its
 * views into the protected constructor. The model lives in mModel: the subclass's setModel writes
 * it, and getModel only reads it back.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cy.investment.R;
import com.cy.investment.data.response.CircleDetail;
import com.noober.background.view.BLTextView;

public abstract class ActivityCircleHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView circleContent;

  @NonNull
  public final TextView circleDes;

  @NonNull
  public final TextView circleNotice;

  @NonNull
  public final TextView circleTitle;

  @NonNull
  public final TextView circleTitle2;

  @NonNull
  public final ImageView ivCircleBg;

  @NonNull
  public final BLTextView joinCircle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView userHeadImg;

  @Bindable
  protected CircleDetail mModel;

  protected ActivityCircleHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView circleContent,
      TextView circleDes,
      TextView circleNotice,
      TextView circleTitle,
      TextView circleTitle2,
      ImageView ivCircleBg,
      BLTextView joinCircle,
      LinearLayout llBottom,
      RecyclerView recyclerView,
      TextView time,
      ImageView userHeadImg) {
    // _localFieldCount tells the base class how many observable fields it must track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleContent = circleContent;
    this.circleDes = circleDes;
    this.circleNotice = circleNotice;
    this.circleTitle = circleTitle;
    this.circleTitle2 = circleTitle2;
    this.ivCircleBg = ivCircleBg;
    this.joinCircle = joinCircle;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.time = time;
    this.userHeadImg = userHeadImg;
  }

  /**
   * The concrete binding implements this; getModel returns whatever it stores in mModel.
   */
  public abstract void setModel(@Nullable CircleDetail model);

  @Nullable
  public CircleDetail getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityCircleHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so any adapters registered there apply to
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityCircleHomeBinding>inflateInternal(inflater, R.layout.activity_circle_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached layout with no parent layout params.
    return ViewDataBinding.<ActivityCircleHomeBinding>inflateInternal(inflater, R.layout.activity_circle_home, null, false, component);
  }

  public static ActivityCircleHomeBinding bind(@NonNull View view) {
    // Goes through the default component, the same as the inflate overloads without a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_circle_home layout.
    return (ActivityCircleHomeBinding)bind(component, view, R.layout.activity_circle_home);
  }
}
