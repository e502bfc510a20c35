/*
 * Presents the ten views of the item_comment layout as typed fields. They include an avatar, name,
 * content, image and date; counters or actions for comment and like; a reply LinearLayout; a
 * nested RecyclerView; and an all-comments text. The static inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to existing views through
 * ViewDataBinding.bind, always using R.layout.item_comment. The overloads without a component take
 * it from DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.cy.investment.R;

/**
 * Every field is final and annotated non-null. Each is set once by the constructor from a view
 * found in the layout.
 */
public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView allComment;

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

  /**
   * Container typed as LinearLayout. Callers can add or hide its children through this reference.
   */
  @NonNull
  public final LinearLayout llReply;

  /**
   * A RecyclerView inside each comment item. Nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerViewComment;

  @NonNull
  public final TextView userName;

  /**
   * The ten view parameters are in alphabetical field order, allComment first and userName last. A
   * subclass must supply the views in that order, not in layout order.
   */
  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allComment,
      TextView comment,
      TextView content,
      TextView date,
      ImageView image,
      ImageView ivUserAvatar,
      TextView like,
      LinearLayout llReply,
      RecyclerView recyclerViewComment,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allComment = allComment;
    this.comment = comment;
    this.content = content;
    this.date = date;
    this.image = image;
    this.ivUserAvatar = ivUserAvatar;
    this.like = like;
    this.llReply = llReply;
    this.recyclerViewComment = recyclerViewComment;
    this.userName = userName;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. Both four-argument and shorter overloads share the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is null, there is no parent to attach to. Otherwise the
    // inflater decides attachment as usual.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent null and attach false, so the caller is responsible for placing the returned root.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to ItemCommentBinding. A view from a different layout would not produce
    // this type.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
