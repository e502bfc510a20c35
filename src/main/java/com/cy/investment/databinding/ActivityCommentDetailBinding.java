/*
 * Exposes the views of the activity_comment_detail layout as typed final fields, so callers reach
 * them without looking each one up. The static inflate methods build the view tree from that
 * layout through ViewDataBinding.inflateInternal and return the binding. bind wraps a view that is
 * already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. The constructor only
 * stores the views it is handed, so whatever locates them must pass them in the declared order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cy.investment.R;
import com.noober.background.view.BLTextView;

@SuppressWarnings("unchecked")
public abstract class ActivityCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final BLTextView commentInput;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final BLTextView essence;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final TextView like;

  @NonNull
  public final BLTextView owner;

  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final BLTextView send;

  @NonNull
  public final BLTextView top;

  @NonNull
  public final TextView userName;

  /**
   * The parameter order must match the field list. Several parameters share a type, so swapping
   * two TextView or BLTextView arguments would still compile but bind the wrong view to a field.
   * _localFieldCount is the number of observable fields the subclass watches, and it is handed to
   * ViewDataBinding unchanged.
   */
  protected ActivityCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment, TextView commentCount, BLTextView commentInput, TextView content, TextView date,
      BLTextView essence, ImageView image, ImageView ivMore, ImageView ivUserAvatar, TextView like,
      BLTextView owner, RecyclerView recyclerViewComment, RelativeLayout rlBottom, BLTextView send,
      BLTextView top, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.commentCount = commentCount;
    this.commentInput = commentInput;
    this.content = content;
    this.date = date;
    this.essence = essence;
    this.image = image;
    this.ivMore = ivMore;
    this.ivUserAvatar = ivUserAvatar;
    this.like = like;
    this.owner = owner;
    this.recyclerViewComment = recyclerViewComment;
    this.rlBottom = rlBottom;
    this.send = send;
    this.top = top;
    this.userName = userName;
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths end in the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. With a null root and false,
    // the tree stays detached.
    return ViewDataBinding.<ActivityCommentDetailBinding>inflateInternal(inflater, R.layout.activity_comment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add binding.getRoot() to
    // a hierarchy or set it as content itself.
    return ViewDataBinding.<ActivityCommentDetailBinding>inflateInternal(inflater, R.layout.activity_comment_detail, null, false, component);
  }

  public static ActivityCommentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that is already inflated. The cast relies on that view having
    // come from activity_comment_detail.
    return (ActivityCommentDetailBinding)bind(component, view, R.layout.activity_comment_detail);
  }
}
