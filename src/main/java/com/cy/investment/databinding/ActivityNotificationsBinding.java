/*
 * Declares the typed view holder for the notifications screen: one final field per view with an
 * id, plus the bindable NotificationViewModel slot that the concrete subclass reads when it writes
 * text into the views. Every static inflate overload funnels into ViewDataBinding.inflateInternal
 * with R.layout.activity_notifications, and every bind overload into ViewDataBinding.bind with the
 * same layout id, so callers receive the concrete subclass from the data binding library instead
 * of constructing it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Each of the four sections (comment, circle, fans, verify)
 * has a RelativeLayout container, a FrameLayout icon holder, an icon, and title, summary and time
 * TextViews.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;
import com.cy.investment.ui.viewmodel.NotificationViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ActivityNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCircle;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final FrameLayout flFans;

  @NonNull
  public final FrameLayout flVerify;

  @NonNull
  public final ImageView ivCircleIcon;

  /**
   * Only the comment icon is typed ShapeableImageView; the circle, fans and verify icons are plain
   * ImageView fields.
   */
  @NonNull
  public final ShapeableImageView ivCommentIcon;

  @NonNull
  public final ImageView ivFansIcon;

  @NonNull
  public final ImageView ivVerifyIcon;

  @NonNull
  public final RelativeLayout rlCircle;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlFans;

  @NonNull
  public final RelativeLayout rlVerify;

  @NonNull
  public final TextView tvCircleSummary;

  @NonNull
  public final TextView tvCircleTime;

  @NonNull
  public final TextView tvCircleTitle;

  @NonNull
  public final TextView tvCommentSummary;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvFansSummary;

  @NonNull
  public final TextView tvFansTime;

  @NonNull
  public final TextView tvFansTitle;

  /**
   * The only view outside the four sections; the subclass maps it by id but binds no text or
   * listener to it, so any behaviour must be attached from outside the binding.
   */
  @NonNull
  public final TextView tvMarkAllRead;

  @NonNull
  public final TextView tvVerifySummary;

  @NonNull
  public final TextView tvVerifyTime;

  @NonNull
  public final TextView tvVerifyTitle;

  /**
   * Null until setVm is called; the subclass reads it on each executeBindings pass, and while it
   * is null every bound text is written as null.
   */
  @Bindable
  protected NotificationViewModel mVm;

  /**
   * Views arrive in the order the subclass pulls them from its bindings array; _localFieldCount
   * sizes the parent's table of observed fields, and the subclass passes 1 for the notification
   * LiveData.
   */
  protected ActivityNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCircle, FrameLayout flComment, FrameLayout flFans, FrameLayout flVerify,
      ImageView ivCircleIcon, ShapeableImageView ivCommentIcon, ImageView ivFansIcon,
      ImageView ivVerifyIcon, RelativeLayout rlCircle, RelativeLayout rlComment,
      RelativeLayout rlFans, RelativeLayout rlVerify, TextView tvCircleSummary, TextView tvCircleTime,
      TextView tvCircleTitle, TextView tvCommentSummary, TextView tvCommentTime,
      TextView tvCommentTitle, TextView tvFansSummary, TextView tvFansTime, TextView tvFansTitle,
      TextView tvMarkAllRead, TextView tvVerifySummary, TextView tvVerifyTime,
      TextView tvVerifyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCircle = flCircle;
    this.flComment = flComment;
    this.flFans = flFans;
    this.flVerify = flVerify;
    this.ivCircleIcon = ivCircleIcon;
    this.ivCommentIcon = ivCommentIcon;
    this.ivFansIcon = ivFansIcon;
    this.ivVerifyIcon = ivVerifyIcon;
    this.rlCircle = rlCircle;
    this.rlComment = rlComment;
    this.rlFans = rlFans;
    this.rlVerify = rlVerify;
    this.tvCircleSummary = tvCircleSummary;
    this.tvCircleTime = tvCircleTime;
    this.tvCircleTitle = tvCircleTitle;
    this.tvCommentSummary = tvCommentSummary;
    this.tvCommentTime = tvCommentTime;
    this.tvCommentTitle = tvCommentTitle;
    this.tvFansSummary = tvFansSummary;
    this.tvFansTime = tvFansTime;
    this.tvFansTitle = tvFansTitle;
    this.tvMarkAllRead = tvMarkAllRead;
    this.tvVerifySummary = tvVerifySummary;
    this.tvVerifyTime = tvVerifyTime;
    this.tvVerifyTitle = tvVerifyTitle;
  }

  /**
   * Abstract so the implementation can set its dirty bit and request a rebind along with storing
   * the view model; assigning mVm directly would not refresh the views.
   */
  public abstract void setVm(@Nullable NotificationViewModel vm);

  @Nullable
  public NotificationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params, following LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the notifications layout and returns the binding the library
    // creates for it, cast to this type.
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, null, false, component);
  }

  public static ActivityNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_notifications layout, since the
    // lookup is keyed by that layout id.
    return (ActivityNotificationsBinding)bind(component, view, R.layout.activity_notifications);
  }
}
