/*
 * Binds each comment row of an article: author, text, date, avatar, optional attached image, like
 * state and count, reply count and a nested reply list shown through ArticleCommentReplyAdapter.
 * One shared click handler per row checks SP.isLogin() first and sends logged-out users to
 * WXLoginActivity. Reply, image upload, like, unlike and delete all go through the shared
 * ArticleDetailsViewModel. Their callbacks change the bound item object in place and then repaint
 * only the affected views. Because holders are recycled, the like view's tag records which item it
 * currently shows, so a late like callback does not repaint a row now showing another comment.
 */
package com.cy.investment.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.investment.R
import com.cy.investment.app.callback.OnTextSendListener
import com.cy.investment.app.callback.OnUploadImageListener
import com.cy.investment.app.util.SP
import com.cy.investment.app.widget.BottomCommentView
import com.cy.investment.data.response.ArticleDetailCommentList
import com.cy.investment.ui.activity.CommentDetailActivity
import com.cy.investment.ui.activity.IRecyclerViewClick
import com.cy.investment.ui.activity.UserHomePageActivity
import com.cy.investment.ui.activity.WXLoginActivity
import com.cy.investment.ui.viewmodel.ArticleDetailsViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lc.mvvmhelper.ext.getDrawableExt
import com.lc.mvvmhelper.ext.gone
import com.lc.mvvmhelper.ext.setOnclickNoRepeat
import com.lc.mvvmhelper.ext.toStartActivity
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.ext.visible
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import android.net.Uri

/**
 * itemClick is told after a comment is deleted; mViewModel is shared by every row for network
 * actions and for the article's total comment count.
 */
class ArticleCommentAdapter(val itemClick: IRecyclerViewClick, val mViewModel: ArticleDetailsViewModel) :
    BaseQuickAdapter<ArticleDetailCommentList, BaseViewHolder>(R.layout.item_comment) {
    override fun convert(holder: BaseViewHolder, item: ArticleDetailCommentList) {
        val user = item.userid
        // A new reply adapter is made on every bind, keyed to this comment author's id. The reply
        // callbacks below may attach this same instance later.
        val mAdapter = ArticleCommentReplyAdapter(user)

        val iv_user_avatar: ImageView = holder.getView(R.id.iv_user_avatar)
        val userName: TextView = holder.getView(R.id.user_name)
        val image: ImageView = holder.getView(R.id.image)
        val like: TextView = holder.getView(R.id.like)
        val layout: LinearLayout = holder.getView(R.id.ll_reply)
        val recyclerView: RecyclerView = holder.getView(R.id.recyclerView_comment)
        val allComment: TextView = holder.getView(R.id.all_comment)
        val comment: TextView = holder.getView(R.id.comment)
        val content: TextView = holder.getView(R.id.content)
        holder.setText(R.id.user_name, item.username).setText(R.id.content, item.content)
            .setText(R.id.date, item.adtime)
        iv_user_avatar.load(item.userimg) {
            crossfade(true)
            placeholder(R.mipmap.ic_default_avatar)
            error(R.mipmap.ic_default_avatar)
            transformations(CircleCropTransformation())
        }
        // relay_num drives both the numeric reply count and whether the "view all" link is
        // visible.
        setCommentCount(comment,item.relay_num)
        hasMoreComment(item.relay_num, allComment)
        // Stamps the holder with the item it now shows; the like callbacks compare against it with
        // === before repainting.
        like.tag = item
        updateLike(item.com_zan_status,like,item.com_zan)
        if (item.replylist.isNullOrEmpty()) {
            layout.gone()
        } else {
            layout.visible()
            // Any exception thrown while setting the layout manager or adapter is discarded, so
            // binding still reaches setNewInstance.
            kotlin.runCatching {
                recyclerView.vertical()
                recyclerView.adapter = mAdapter
            }
            mAdapter.setNewInstance(item.replylist)
            mAdapter.setOnItemClickListener { adapter, view, position ->
                //跳转到评论详情页
                val bundle = Bundle()
                bundle.putParcelable("COMMENT_DETAIL", item)
                toStartActivity(CommentDetailActivity::class.java, bundle)
            }
        }
        if (item.com_img.isNullOrBlank()) {
            image.gone()
        } else {
            image.visible()
            image.load(item.com_img) {
                crossfade(true)
                placeholder(R.mipmap.ic_placeholder)
                error(R.mipmap.ic_placeholder)
            }
            // Tapping the attached image opens an XPopup image viewer that starts from this
            // ImageView and loads the URL through SmartGlideImageLoader.
            image.setOnClickListener {
                XPopup.Builder(context)
                    .asImageViewer(image, item.com_img, SmartGlideImageLoader())
                    .show()
            }
        }
        // setOnclickNoRepeat installs one listener on all seven views; the branch is chosen by the
        // clicked view's id after the login check.
        arrayOf(allComment, iv_user_avatar, comment, like, layout, content, userName).setOnclickNoRepeat {
            if (!SP.isLogin()){
                toStartActivity(WXLoginActivity::class.java)
                return@setOnclickNoRepeat
            }
            when (it.id) {
                allComment.id -> {
                    val bundle = Bundle()
                    bundle.putParcelable("COMMENT_DETAIL", item)
                    toStartActivity(CommentDetailActivity::class.java, bundle)
                }
                iv_user_avatar.id, userName.id -> {
                    val userId = Bundle()
                    userId.putString("USER_ID", item.userid)
                    toStartActivity(UserHomePageActivity::class.java, userId)
                }
                comment.id -> {
                    // Resets the shared commentImg value before a new reply editor opens.
                    mViewModel.commentImg.value = ""
                    val view = BottomCommentView(
                        context, true, 0, "正在评论@ ${item.username}"
                    )
                    XPopup.Builder(context)
                        .autoOpenSoftInput(true)
                        .isViewMode(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(view).show()
                    view.setOnTextSendListener(object : OnTextSendListener {
                        override fun onTextSend(msg: String, isFroward: Int) {
                            // On success the view model hands back the new reply. It is inserted
                            // at the head of replylist and relay_num grows by one, so the newest
                            // reply appears first.
                            mViewModel.reply(item.id, item.username, item.userid, msg) {
                                item.replylist.add(0,it)
                                item.relay_num++
                                setCommentCount(comment,item.relay_num)
                                // A size of 1 means the list was empty before this reply, so the
                                // reply section was hidden and the adapter may never have been
                                // attached; it is wired up here the same way bind does it.
                                if (item.replylist.size == 1) {
                                    layout.visible()
                                    recyclerView.vertical()
                                    recyclerView.adapter = mAdapter
                                    mAdapter.setNewInstance(item.replylist)
                                    mAdapter.setOnItemClickListener { adapter, view, position ->
                                        //跳转到评论详情页
                                        val bundle = Bundle()
                                        bundle.putParcelable("COMMENT_DETAIL", item)
                                        toStartActivity(CommentDetailActivity::class.java, bundle)
                                    }
                                } else if (item.relay_num > 3) {
                                    // Caps the display at three rows. For example, with four
                                    // replies after the add, subList(0, 3) passes only the newest
                                    // three to the adapter.
                                    mAdapter.setNewInstance(item.replylist.subList(0, minOf(3, item.replylist.size)))
                                } else {
                                    // Otherwise the adapter already holds replylist itself from
                                    // bind, so the in-place insert only needs a refresh.
                                    mAdapter.notifyDataSetChanged()
                                }
                                // For example, relay_num going from 3 to 4 makes the link appear
                                // as "查看全部4条回复>>".
                                hasMoreComment(item.relay_num, allComment)
                            }
                        }

                    })
                    view.setOnUploadImageListener(object :OnUploadImageListener{
                        override fun onUploadImage(imagePath: Uri) {
                            mViewModel.uploadImg(imagePath){
                              view.setImage()
                            }
                        }

                    })
                }
                like.id -> {
                    // A status of 0 means not yet liked, so the tap likes the comment; any other
                    // value unlikes it. The callback updates the item's status and count before
                    // repainting.
                    if (item.com_zan_status == 0) {
                        mViewModel.likeComment(item.id) {
                            item.com_zan_status = 1
                            item.com_zan++
                            if (like.tag === item) updateLike(item.com_zan_status,like,item.com_zan)
                        }
                    } else {
                        mViewModel.unLikeComment(item.id) {
                            item.com_zan_status = 0
                            item.com_zan--
                            if (like.tag === item) updateLike(item.com_zan_status,like,item.com_zan)
                        }
                    }
                }
                content.id -> {
                    // The delete sheet opens only for the comment's own author; for anyone else,
                    // tapping the content does nothing past the login check.
                    if (item.userid == SP.userId) {
                        val mOptionDialog = BottomSheetDialog(context)
                        val optionView = LayoutInflater.from(context).inflate(R.layout.layout_circle_more, null)
                        mOptionDialog.setContentView(optionView)
                        mOptionDialog.show()
                        val top = optionView.findViewById<TextView>(R.id.top)
                        val essence = optionView.findViewById<TextView>(R.id.essence)
                        val delete = optionView.findViewById<TextView>(R.id.delete)
                        val cancel = optionView.findViewById<TextView>(R.id.cancel)
                        // The layout_circle_more sheet is reused, so its top and essence options
                        // are hidden and only delete and cancel stay.
                        top.gone();essence.gone()
                        arrayOf(delete, cancel).setOnclickNoRepeat {
                            if (it.id == delete.id) {
                                // it is the success flag; on false nothing changes locally.
                                mViewModel.del_commnet(item.id) {
                                    if (it) {
                                        // Looks the item up when the delete succeeds, since rows
                                        // may have moved or the holder been reused meanwhile.
                                        val pos = data.indexOf(item)
                                        if (pos >= 0) removeAt(pos)
                                        // This local data is the article object, not the adapter
                                        // list. The !! throws if the article LiveData holds no
                                        // value; com_total drops by one to match the removed row.
                                        val data = mViewModel.article.value!!
                                        data.com_total--
                                        itemClick.onItemRemoved()
                                    }
                                }
                            }
                            // The sheet closes right after either button is tapped, without
                            // waiting for the delete result.
                            mOptionDialog.cancel()
                        }
                    }
                }
            }
        }
    }

    /**
     * Writes the count and picks the liked or not-liked icon. setCompoundDrawables draws nothing
     * without bounds, so each drawable is first sized to its minimum width and height.
     */
    private fun updateLike(
        status: Int,
        like: TextView,
        zan: Int
    ) {
        like.text = zan.toString()
        if (status == 0) {
            val top = getDrawableExt(R.mipmap.ic_not_liked_2)
            top?.setBounds(0, 0, top.minimumWidth, top.minimumHeight)
            like.setCompoundDrawables(top, null, null, null)
        } else {
            val top = getDrawableExt(R.mipmap.ic_liked_2)
            top?.setBounds(0, 0, top.minimumWidth, top.minimumHeight)
            like.setCompoundDrawables(top, null, null, null)
        }
    }

    /**
     * Three is the cutoff for the "view all" link: 3 replies hide it, while 5 show "查看全部5条回复>>".
     */
    private fun hasMoreComment(num: Int, allComment: TextView) {
        if (num <= 3) {
            allComment.gone()
        } else {
            allComment.visible()
            allComment.text = "查看全部" + num + "条回复>>"
        }
    }

    private fun setCommentCount(comment: TextView, n: Int) {
       comment.text = n.toString()
    }
}
