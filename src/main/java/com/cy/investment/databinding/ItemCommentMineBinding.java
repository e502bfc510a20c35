/*
 * Exposes the eleven views of the item_comment_mine layout as typed fields. These include avatar,
 * user name, a comment type label, time, a delete action text, a title, an origin-post
 * LinearLayout, two comment text views, and comment and like counts. The static inflate overloads
 * build the layout via ViewDataBinding.inflateInternal, and the bind overloads attach via
 * ViewDataBinding.bind, always with R.layout.item_comment_mine. Calls that omit the component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking overloads.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cy.investment.R;

/**
 * All eleven view fields are final and non-null. They are assigned once by the constructor, so a
 * holder can reuse them across rebinds.
 */
public abstract class ItemCommentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView artComment;

  @NonNull
  public final TextView commentComment;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView commentType;

  /**
   * Typed as a TextView, so any click handling on it is attached by callers through this field.
   */
  @NonNull
  public final TextView deleteComment;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final TextView likeNum;

  /**
   * A LinearLayout container. Callers reach its children or set listeners through this single
   * reference.
   */
  @NonNull
  public final LinearLayout llOriginPost;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userName;

  /**
   * The parameters run in alphabetical field order, from artComment to userName. A subclass must
   * hand over each view in that position, not in layout order.
   */
  protected ItemCommentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView artComment,
      TextView commentComment,
      TextView commentNum,
      TextView commentType,
      TextView deleteComment,
      ImageView ivUserAvatar,
      TextView likeNum,
      LinearLayout llOriginPost,
      TextView time,
      TextView title,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artComment = artComment;
    this.commentComment = commentComment;
    this.commentNum = commentNum;
    this.commentType = commentType;
    this.deleteComment = deleteComment;
    this.ivUserAvatar = ivUserAvatar;
    this.likeNum = likeNum;
    this.llOriginPost = llOriginPost;
    this.time = time;
    this.title = title;
    this.userName = userName;
  }

  @NonNull
  public static ItemCommentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. The layout id stays
    // fixed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root and also returned inside the
    // binding.
    return ViewDataBinding.<ItemCommentMineBinding>inflateInternal(inflater, R.layout.item_comment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflation without a parent: the root is detached and has no container layout params.
    return ViewDataBinding.<ItemCommentMineBinding>inflateInternal(inflater, R.layout.item_comment_mine, null, false, component);
  }

  public static ItemCommentMineBinding bind(@NonNull View view) {
    // Wraps views that already exist rather than inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast is valid only for item_comment_mine
    // views.
    return (ItemCommentMineBinding)bind(component, view, R.layout.item_comment_mine);
  }
}
