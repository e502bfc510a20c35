/*
 * Declares the binding for the activity_forward_detail layout. It holds public final references to
 * the layout's views, a bindable ArticleDetail model, and static factories that inflate or bind
 * the layout. The views include a header with ivUserAvatar and tvUserName, text views such as
 * content and relayContent, rows named llLike, llComment and llShare, and a RecyclerView. setModel
 * is abstract, so a subclass must store the model and schedule a rebind.
 */
package com.cy.investment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cy.investment.R;
import com.cy.investment.data.response.ArticleDetail;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public abstract class ActivityForwardDetailBinding extends ViewDataBinding {

    @Bindable
    protected ArticleDetail mModel;
    /**
     * The BL-prefixed types come from com.noober.background and replace the standard widgets for
     * these views. Callers get these exact types.
     */
    public final BLTextView attention;
    public final TextView comment;
    public final TextView commentCount;
    public final TextView content;
    public final BLImageView image;
    public final BLTextView investStyle;
    public final ImageView ivUserAvatar;
    public final RelativeLayout layoutBottom;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View layoutBottomDivider;
    public final TextView like;
    public final ImageView likeImg;
    public final TextView likeShare;
    public final LinearLayout llComment;
    public final BLLinearLayout llContent;
    public final LinearLayout llLike;
    public final LinearLayout llShare;
    public final LinearLayout llUserInfo;
    public final TextView name;
    /**
     * Nothing in this class sets an adapter or layout manager on the list.
     */
    public final RecyclerView recyclerView;
    public final TextView relayContent;
    public final TextView share;
    public final BLTextView tvComment;
    public final TextView tvUserName;

    protected ActivityForwardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BLTextView attention
        , TextView comment
        , TextView commentCount
        , TextView content
        , BLImageView image
        , BLTextView investStyle
        , ImageView ivUserAvatar
        , RelativeLayout layoutBottom
        , View layoutBottomDivider
        , TextView like
        , ImageView likeImg
        , TextView likeShare
        , LinearLayout llComment
        , BLLinearLayout llContent
        , LinearLayout llLike
        , LinearLayout llShare
        , LinearLayout llUserInfo
        , TextView name
        , RecyclerView recyclerView
        , TextView relayContent
        , TextView share
        , BLTextView tvComment
        , TextView tvUserName
    ) {
        // _localFieldCount tells ViewDataBinding how many observable slots the subclass will use.
        super(_bindingComponent, _root, _localFieldCount);
        this.attention = attention;
        this.comment = comment;
        this.commentCount = commentCount;
        this.content = content;
        this.image = image;
        this.investStyle = investStyle;
        this.ivUserAvatar = ivUserAvatar;
        this.layoutBottom = layoutBottom;
        this.layoutBottomDivider = layoutBottomDivider;
        this.like = like;
        this.likeImg = likeImg;
        this.likeShare = likeShare;
        this.llComment = llComment;
        this.llContent = llContent;
        this.llLike = llLike;
        this.llShare = llShare;
        this.llUserInfo = llUserInfo;
        this.name = name;
        this.recyclerView = recyclerView;
        this.relayContent = relayContent;
        this.share = share;
        this.tvComment = tvComment;
        this.tvUserName = tvUserName;
    }
    /**
     * A subclass must store Model in mModel and request a rebind for the views to reflect it.
     */
    public abstract void setModel(@Nullable com.cy.investment.data.response.ArticleDetail Model);
    @Nullable
    public com.cy.investment.data.response.ArticleDetail getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityForwardDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForwardDetailBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_forward_detail into root, attaching only when attachToRoot is
        // true, and returns its binding.
        return (ActivityForwardDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_forward_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityForwardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForwardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false leaves the root view detached, without layout params from a
        // parent.
        return (ActivityForwardDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_forward_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityForwardDetailBinding bind(@NonNull View view) {
        // Binds with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForwardDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view that must be the root of an inflated activity_forward_detail
        // layout.
        return (ActivityForwardDetailBinding)bind(bindingComponent, view, R.layout.activity_forward_detail);
    }
}
