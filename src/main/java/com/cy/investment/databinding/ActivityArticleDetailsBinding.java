/*
 * Holds typed references to the views of the activity_article_details layout, plus the
 * ArticleDetail model whose fields feed some of those views. Callers therefore reach views through
 * these fields instead of looking each one up. The static inflate overloads build the layout
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that was already
 * inflated. In both cases the data binding runtime creates the concrete subclass for
 * R.layout.activity_article_details. The model can be changed only through the abstract setModel,
 * which the subclass implements to schedule a rebind; getModel returns the last value stored.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cy.investment.R;
import com.cy.investment.data.response.ArticleDetail;
import com.noober.background.view.BLTextView;

public abstract class ActivityArticleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView attention;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final View layoutBottomDivider;

  @NonNull
  public final TextView like;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewAffix;

  @NonNull
  public final RecyclerView recyclerViewFlexbox;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView title;

  @NonNull
  public final BLTextView tvComment;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final WebView webView;

  @Bindable
  protected ArticleDetail mModel;

  /**
   * Stores each view argument once in its final field; the subclass supplies views it found in the
   * inflated tree. _localFieldCount is the number of observable fields the runtime must watch.
   */
  protected ActivityArticleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView attention, TextView comment, TextView commentCount, ImageView ivUserAvatar,
      RelativeLayout layoutBottom, View layoutBottomDivider, TextView like, ImageView likeImg,
      LinearLayout llComment, LinearLayout llLike, LinearLayout llShare, LinearLayout llUserInfo,
      RecyclerView recyclerView, RecyclerView recyclerViewAffix, RecyclerView recyclerViewFlexbox,
      TextView share, TextView title, BLTextView tvComment, TextView tvUserName, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attention = attention;
    this.comment = comment;
    this.commentCount = commentCount;
    this.ivUserAvatar = ivUserAvatar;
    this.layoutBottom = layoutBottom;
    this.layoutBottomDivider = layoutBottomDivider;
    this.like = like;
    this.likeImg = likeImg;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llShare = llShare;
    this.llUserInfo = llUserInfo;
    this.recyclerView = recyclerView;
    this.recyclerViewAffix = recyclerViewAffix;
    this.recyclerViewFlexbox = recyclerViewFlexbox;
    this.share = share;
    this.title = title;
    this.tvComment = tvComment;
    this.tvUserName = tvUserName;
    this.webView = webView;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the text views refresh
   * on the next pass; null is accepted.
   */
  public abstract void setModel(@Nullable ArticleDetail model);

  @Nullable
  public ArticleDetail getModel() {
    return mModel;
  }

  /**
   * Uses the app-wide default DataBindingComponent; with attachToRoot true the inflated layout is
   * added to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleDetailsBinding>inflateInternal(inflater, R.layout.activity_article_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the XML root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityArticleDetailsBinding>inflateInternal(inflater, R.layout.activity_article_details, null, false, component);
  }

  /**
   * The view must have been inflated from activity_article_details, because the cast in the
   * two-argument bind expects the runtime to produce this binding type for that layout.
   */
  public static ActivityArticleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArticleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityArticleDetailsBinding)bind(component, view, R.layout.activity_article_details);
  }
}
