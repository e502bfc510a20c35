/*
 * Renders the replies under one comment, with avatar, name, date, optional image and a like
 * counter. Whether a reply is shown plainly or as "reply to @someone" depends on the parent
 * comment held in the shared view model. Like taps call the view model's recomzan or unrecomzan,
 * and only in their callbacks is the item's zan_status and zan count changed. The TextView's tag
 * ties a pending callback to the row it started from, so a recycled row is not redrawn with
 * another item's count.
 */
package com.cy.investment.ui.adapter

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import coil.load
import coil.transform.CircleCropTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.investment.R
import com.cy.investment.app.ext.StringInterceptionChange
import com.cy.investment.data.response.ArticleDetailCommentReplylist
import com.cy.investment.ui.activity.UserHomePageActivity
import com.cy.investment.ui.viewmodel.CommentDetailViewModel
import com.lc.mvvmhelper.ext.getColorExt
import com.lc.mvvmhelper.ext.getDrawableExt
import com.lc.mvvmhelper.ext.gone
import com.lc.mvvmhelper.ext.toStartActivity
import com.lc.mvvmhelper.ext.visible
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

/**
 * Shared with the screen; its comment value decides the reply format and it runs the like
 * requests.
 */
class ArticleCommentDetailAdapter(val mViewModel: CommentDetailViewModel) :
    BaseQuickAdapter<ArticleDetailCommentReplylist, BaseViewHolder>(R.layout.item_comment_detail) {

    override fun convert(holder: BaseViewHolder, item: ArticleDetailCommentReplylist) {
        val ivCommentAvatar = holder.getView<ImageView>(R.id.iv_user_avatar)
        val topicImage = holder.getView<ImageView>(R.id.image)
        val tvLike = holder.getView<TextView>(R.id.like)
        val tvUserName = holder.getView<TextView>(R.id.user_name)
        val tvContent = holder.getView<TextView>(R.id.content)
        val tvDate = holder.getView<TextView>(R.id.date)

        tvUserName.text = item.from_nickname
        tvDate.text = item.adtime
        //评论
        if (item.to_userid == mViewModel.comment.value?.userid) {
            // A reply aimed at the comment's own author needs no addressee, so the title is shown
            // as is.
            tvContent.text = item.title
        } else {
            //回复某人的评论，“@某人：”部分染色
            val text = "@" + item.to_nickname + "："//字符串
            // For to_nickname "A" and title "hi" this gives "回复@A：hi"; the @A： part is passed
            // separately so only it gets the label color.
            val text2 = "回复$text" + item.title//字符串2
            // Receives the text to color, the full string and the label color.
            val value = StringInterceptionChange(text, text2, getColorExt(R.color.color_label))
            tvContent.text = value
        }
        //评论用户头像
        ivCommentAvatar.load(item.from_userimg) {
            crossfade(true)
            placeholder(R.mipmap.ic_default_avatar)
            error(R.mipmap.ic_default_avatar)
            transformations(CircleCropTransformation())
        }
        //点击头像进入用户主页
        ivCommentAvatar.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("USER_ID", item.from_userid)
            toStartActivity(UserHomePageActivity::class.java, bundle)
        }
        //评论点赞
        tvLike.tag = item
        // The tag marks which item this row currently shows; rebinding the row to another item
        // replaces it.
        updateLike(item.zan_status, tvLike, item.zan)
        //点赞、取消点赞
        tvLike.setOnClickListener {
            //未点赞状态
            if (item.zan_status == 0) {
                // zan_status is read at tap time, so repeated taps alternate between the two
                // requests; the item is changed only once the request's callback runs, not
                // optimistically.
                mViewModel.recomzan(item.id) {
                    item.zan_status = 1
                    // The item itself is changed, so the new count and state survive when the row
                    // scrolls away and is bound again.
                    item.zan ++
                    if (tvLike.tag === item) updateLike(item.zan_status,tvLike,item.zan)
                }

            } else {
                //点赞状态
                mViewModel.unrecomzan(item.id){
                    item.zan_status = 0
                    item.zan --
                    if (tvLike.tag === item) updateLike(item.zan_status,tvLike,item.zan)
                }

            }

        }
        // Null, empty or whitespace-only image strings all count as no image.
        if (item.img.isNullOrBlank()) {
            //没有评论图片，就隐藏
            topicImage.gone()
        } else {
            topicImage.visible()
            topicImage.load(item.img) {
                crossfade(true)
                placeholder(R.mipmap.ic_placeholder)
                error(R.mipmap.ic_placeholder)
            }
            // Opens a full-screen viewer that starts from this ImageView and loads item.img
            // through the Glide-based loader.
            topicImage.setOnClickListener {
                XPopup.Builder(context)
                    .asImageViewer(
                        topicImage,
                        item.img,
                        SmartGlideImageLoader()
                    )
                    .show()
            }

        }

    }

    /**
     * Sets the count text and puts the liked or not-liked icon on the left; any zan_status other
     * than 0 counts as liked.
     */
    private fun updateLike(zan_status: Int, like: TextView, zan: Int) {
        like.text = zan.toString()
        if (zan_status == 0) {
            // setCompoundDrawables draws nothing unless the drawable already has bounds, so they
            // are set to its minimum size here.
            like.setCompoundDrawables(getDrawableExt(R.mipmap.ic_not_liked_2)?.apply {
                setBounds(
                    0,
                    0,
                    minimumWidth,
                    minimumHeight
                )
            }, null, null, null)
        } else {
            like.setCompoundDrawables(getDrawableExt(R.mipmap.ic_liked_2)?.apply {
                setBounds(
                    0,
                    0,
                    minimumWidth,
                    minimumHeight
                )
            }, null, null, null)
        }
    }


    private fun setCommentCount(tvComment: TextView, count: Int) {
        tvComment.text = count.toString()
    }
}
