/*
 * Gives typed access to the seven circle-post views (comment entry points, like button, avatar and
 * two lists) plus a bindable CircleContentDetail model. The subclass implements setModel and
 * pushes the model's fields into the views. inflate and bind resolve
 * R.layout.activity_circle_detail, and the overloads without a component use the default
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cy.investment.R;
import com.cy.investment.data.response.CircleContentDetail;

public abstract class ActivityCircleDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView commentInput;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final TextView like;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewComment;

  @Bindable
  protected CircleContentDetail mModel;

  /**
   * The subclass supplies each view from its mapped slot in this parameter order. The fields are
   * final after construction.
   */
  protected ActivityCircleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment,
      TextView commentCount,
      TextView commentInput,
      ImageView ivUserAvatar,
      TextView like,
      RecyclerView recyclerView,
      RecyclerView recyclerViewComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.commentCount = commentCount;
    this.commentInput = commentInput;
    this.ivUserAvatar = ivUserAvatar;
    this.like = like;
    this.recyclerView = recyclerView;
    this.recyclerViewComment = recyclerViewComment;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. Passing null makes the
   * next pass clear the bound texts.
   */
  public abstract void setModel(@Nullable CircleContentDetail model);

  @Nullable
  public CircleContentDetail getModel() {
    // Returns the last model set, or null if none has been set.
    return mModel;
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout joins root or only uses it for layout
    // parameters.
    return ViewDataBinding.<ActivityCircleDetailBinding>inflateInternal(inflater, R.layout.activity_circle_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view.
    return ViewDataBinding.<ActivityCircleDetailBinding>inflateInternal(inflater, R.layout.activity_circle_detail, null, false, component);
  }

  public static ActivityCircleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCircleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_circle_detail, since that layout id selects the binding
    // type for the lookup.
    return (ActivityCircleDetailBinding)bind(component, view, R.layout.activity_circle_detail);
  }
}
