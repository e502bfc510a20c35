/*
 * Gives typed access to the seven views of the item_comment_detail layout: avatar and user name,
 * content, an image, a date, and comment and like text views. Static inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, and bind overloads wrap existing views through
 * ViewDataBinding.bind, both fixed to R.layout.item_comment_detail. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() before delegating to the deprecated
 * overloads that take one.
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

/**
 * Same view set as the comment item, minus the reply container, the nested list and the
 * all-comments text.
 */
public abstract class ItemCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView userName;

  /**
   * The seven views are taken in alphabetical field order, comment through userName. A subclass
   * must map each slot to the matching parameter position.
   */
  protected ItemCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment,
      TextView content,
      TextView date,
      ImageView image,
      ImageView ivUserAvatar,
      TextView like,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.content = content;
    this.date = date;
    this.image = image;
    this.ivUserAvatar = ivUserAvatar;
    this.like = like;
    this.userName = userName;
  }

  @NonNull
  public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root lets the inflated root pick up that parent's layout params. attachToRoot
    // decides whether it is also added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every path to a new view hierarchy passes through this call with the layout id fixed.
    return ViewDataBinding.<ItemCommentDetailBinding>inflateInternal(inflater, R.layout.item_comment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation, with no parent and no attach.
    return ViewDataBinding.<ItemCommentDetailBinding>inflateInternal(inflater, R.layout.item_comment_detail, null, false, component);
  }

  public static ItemCommentDetailBinding bind(@NonNull View view) {
    // Used when the view already exists, for example one inflated elsewhere, so no new views are
    // created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class. The cast holds only for this layout's views.
    return (ItemCommentDetailBinding)bind(component, view, R.layout.item_comment_detail);
  }
}
