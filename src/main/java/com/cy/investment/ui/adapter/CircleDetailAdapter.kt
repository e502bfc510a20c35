/*
 * Binds each circle post row: its text, date, pinned and essence badges, the author's avatar and
 * role tag, an image grid, the newest comments, and the like and comment counts. Every tap is
 * routed to CircleDetailViewModel. Its success callbacks patch the bound item and this row's views
 * in place, except pinning, which clears the list and reloads it. Permission checks read the
 * circle LiveData at tap time, not at bind time. Small helpers show or hide a view from a "0"
 * string or a count of more than 6.
 */
package com.cy.investment.ui.adapter

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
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
import com.cy.investment.data.response.CircleDetailContent
import com.cy.investment.ui.activity.CircleDetailActivity
import com.cy.investment.ui.activity.UserHomePageActivity
import com.cy.investment.ui.viewmodel.CircleDetailViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.ext.getColorExt
import com.lc.mvvmhelper.ext.getDrawableExt
import com.lc.mvvmhelper.ext.gone
import com.lc.mvvmhelper.ext.grid
import com.lc.mvvmhelper.ext.setOnclickNoRepeat
import com.lc.mvvmhelper.ext.toast
import com.lc.mvvmhelper.ext.toStartActivity
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.ext.visible
import com.lxj.xpopup.XPopup

/**
 * url is kept only to reload the list with getCircleDetailContent after a pin toggle succeeds.
 */
class CircleDetailAdapter(val mViewModel: CircleDetailViewModel, val url: String) : BaseQuickAdapter<CircleDetailContent, BaseViewHolder>(R.layout.item_content_circle) {
    /**
     * Holders are recycled, so every listener and every visibility is set again on each bind, and
     * most branches set both visible and gone.
     */
    override fun convert(holder: BaseViewHolder, item: CircleDetailContent) {
        // A new comment adapter is made on each bind and is shared by the initial comment list
        // below and the add-comment callback.
        val commentAdapter = CommentAdapter()
        val commentRecyclerView = holder.getView<RecyclerView>(R.id.recyclerView_comment)
        val llComment = holder.getView<LinearLayout>(R.id.ll_comment)
        val ivMore = holder.getView<ImageView>(R.id.iv_more)
        val topTextView = holder.getView<TextView>(R.id.top)
        val essenceTextView = holder.getView<TextView>(R.id.essence)
        val ivAvatar = holder.getView<ImageView>(R.id.iv_user_avatar)
        val identity = holder.getView<TextView>(R.id.owner)
        val tvNickname = holder.getView<TextView>(R.id.user_name)
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        val allComment = holder.getView<TextView>(R.id.all_comment)
        val like = holder.getView<TextView>(R.id.like)
        val comment = holder.getView<TextView>(R.id.comment)
        val moreTextView = holder.getView<TextView>(R.id.more_content)
        commentRecyclerView.isPressed = false
        commentRecyclerView.isEnabled = false
        holder.setText(R.id.content, item.content)
                .setText(R.id.date, item.adtime)
        // The more icon shows for the post's own author, or when the viewer's owner_status in this
        // circle is 1 or 2. Any other status, including null while circle has no value yet, hides
        // it.
        if (item.userid == SP.getUserId()) {
            ivMore.visible()
        } else {
            if (mViewModel.circle.value?.owner_status == 1) {
                ivMore.visible()
            } else if (mViewModel.circle.value?.owner_status == 2) {
                ivMore.visible()
            } else {
                ivMore.gone()
            }
        }
        // Only 0 hides the more-content label; any other value shows it.
        if (item.more == 0) {
            moreTextView.gone()
        } else {
            moreTextView.visible()
        }
        updateTop(item.top, topTextView)
        updateEssence(item.essence, essenceTextView)
        // 更多
        ivMore.setOnClickListener {
            // A fresh layout and bottom sheet are built on each tap, and the sheet is shown before
            // its labels are filled in.
            val view = LayoutInflater.from(context).inflate(R.layout.layout_circle_more, null)
            val dialog = BottomSheetDialog(context)
            dialog.setContentView(view)
            dialog.show()
            val setTopTextView = view.findViewById<TextView>(R.id.top)
            val setEssenceTextView = view.findViewById<TextView>(R.id.essence)
            val delTextView = view.findViewById<TextView>(R.id.delete)
            val cancelTextView = view.findViewById<TextView>(R.id.cancel)
            // Only the string "0" counts as not pinned or not essence; null or any other value
            // gives the cancel label.
            setTopTextView.text = if (item.top == "0") "顶置" else "取消顶置"
            setEssenceTextView.text = if (item.essence == "0") "设为精华" else "取消精华"
            // The status is read when the menu opens. Statuses 0 and 3 leave only delete and
            // cancel, while 1, 2 or null keep all four options.
            val status = mViewModel.circle.value?.owner_status
            if (status == 0) {
                setTopTextView.gone()
                setEssenceTextView.gone()
            } else if (status == 3) {
                setTopTextView.gone()
                setEssenceTextView.gone()
            }
            if (status == 1) {

            } else if (status != null) {

            }

            // All four options, cancel included, fall through to dialog.cancel(), so the sheet
            // closes right away and does not wait for the view model callback.
            arrayOf(setTopTextView, setEssenceTextView, delTextView, cancelTextView).setOnclickNoRepeat {
                when (it.id) {
                    setTopTextView.id -> {
                        // Flips the pin flag: "0" becomes "1", and any other value, null included,
                        // becomes "0".
                        val n = if (item.top != "0") {
                            "0"
                        } else {
                            "1"
                        }
                        // On success the adapter's data is cleared with setNewInstance(null) and
                        // the content is fetched again with true and this adapter's url. The item
                        // is not patched in place, because a pin change can alter the list itself.
                        mViewModel.setTop(item.id, n) {
                            setNewInstance(null)
                            mViewModel.getCircleDetailContent(true, url = url)
                        }
                    }
                    setEssenceTextView.id -> {
                        // Essence is flipped in place: "0" goes to "1" and anything else goes to
                        // "0". The item field is updated, then the event is posted, then the badge
                        // captured at bind time is refreshed.
                        val n = if (item.essence == "0") {
                            "1"
                        } else {
                            "0"
                        }
                        mViewModel.setEssence(item.id, n) {
                            item.essence = n
                            // Other screens listening on "refresh_essence" get the string "1" as a
                            // signal.
                            LiveEventBus.get<String>("refresh_essence").post("1")
                            updateEssence(item.essence, essenceTextView)
                        }
                    }
                    delTextView.id -> {
                        mViewModel.del_circle_msg(item.id) {
                            // The row is removed only when the callback reports success, at
                            // the item's position in the list at that moment.
                            if (it) {
                                // indexOf returns -1 if the item has already left the list, and
                                // then nothing is removed but the event is still posted.
                                val pos = data.indexOf(item)
                                if (pos >= 0) removeAt(pos)
                                LiveEventBus.get<String>("del_circle_msg").post(item.id)
                            }
                        }
                    }
                }
                dialog.cancel()
            }
        }
        // 头像
        val userimg = item.userimg
        // Coil shows the default avatar both while loading and when the load fails, and the result
        // is cropped to a circle.
        ivAvatar.load(userimg) {
            crossfade(true)
            placeholder(R.mipmap.ic_default_avatar)
            error(R.mipmap.ic_default_avatar)
            transformations(CircleCropTransformation())
        }
        // The avatar and the nickname both open the author's home page with USER_ID set to
        // item.userid.
        ivAvatar.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("USER_ID", item.userid)
            toStartActivity(UserHomePageActivity::class.java, bundle)
        }
        tvNickname.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("USER_ID", item.userid)
            toStartActivity(UserHomePageActivity::class.java, bundle)
        }

        // 昵称
        tvNickname.text = item.nickname
        // Roles 1, 2 and 3 each show a tag and use the highlight color; 0 hides the tag and uses
        // the grey color.
        when (item.is_owner) {
            0 -> {
                identity.gone()
                tvNickname.setTextColor(getColorExt(R.color.colorBlackGry6))
            }
            1 -> {
                identity.visible()
                tvNickname.setTextColor(getColorExt(R.color.colorBottomNavSelect))
                identity.text = "圈主"
            }
            2 -> {
                tvNickname.setTextColor(getColorExt(R.color.colorBottomNavSelect))
                identity.visible()
                identity.text = "管理员"
            }
            3 -> {
                tvNickname.setTextColor(getColorExt(R.color.colorBottomNavSelect))
                identity.visible()
                identity.text = "嘉宾"
            }
        }
        // 图片
        val separator = item.img
        // img holds comma-separated paths. An empty value, null or the literal text "null" hides
        // the grid. For example, "a.jpg,b.jpg" gives two cells in a three-column grid.
        if (separator.isNullOrEmpty() || item.img == "null") {
            recyclerView.gone()
        } else {
            recyclerView.visible()
            val adapter = CircleDetailImageAdapter()
            recyclerView.grid(3)
            recyclerView.adapter = adapter
            val list = separator.split(",")
            // This fires only for taps on the grid that no image cell consumes; it shows a toast
            // and opens the post.
            recyclerView.setOnClickListener {
                toast("点击了图片外部")
                toCircleDetail(item)
            }
            adapter.setNewInstance(list.toMutableList())
        }

        // 评论数
        setCommentCount(comment, item.comment_num)

        // The mute checks run at tap time against the circle data: black_status 1 or circler_talk
        // 1 stops with a toast. Otherwise a comment popup opens with the keyboard up and is
        // destroyed on dismiss.
        comment.setOnClickListener {
            // 我被禁言了
            if (mViewModel.circle.value?.data?.black_status == 1) {
                toast("您已被禁言")
                return@setOnClickListener
            }
            if (mViewModel.circle.value?.data?.black_status == 1) {
                toast("您已被禁言")
                return@setOnClickListener
            }
            if (mViewModel.circle.value?.data?.circler_talk == 1) {
                toast("您已被禁言")
            } else {
                val bottomCommentView = BottomCommentView(context, true, 0, "正在评论@ ${item.nickname}")
                XPopup.Builder(context)
                    .autoOpenSoftInput(true)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(bottomCommentView).show()
                bottomCommentView.setOnTextSendListener(object : OnTextSendListener {

                    override fun onTextSend(msg: String, isFroward: Int) {
                        // On success the new comment is put first in item.comment and the count
                        // goes up, so a rebind shows it too.
                        mViewModel.addComment(item.id, msg) {
                            item.comment.add(0, it)
                            item.comment_num++
                            setCommentCount(comment, item.comment_num)
                            // A size of 1 means the list was empty at bind, which left the list
                            // hidden and with no adapter, so it is set up here. Otherwise the
                            // bound adapter is refreshed. Past 6 comments it is reset to the first
                            // six; for example, going from 6 to 7 shows entries 0 to 5.
                            if (item.comment.size == 1) {
                                commentRecyclerView.visible()
                                commentRecyclerView.vertical()
                                commentRecyclerView.adapter = commentAdapter
                                commentAdapter.setNewInstance(item.comment)
                                commentAdapter.setOnItemClickListener { adapter, view, pos ->
                                    toCircleDetail(item)
                                }
                            } else {
                                if (item.comment_num > 6) {
                                    commentAdapter.setNewInstance(item.comment.subList(0, minOf(6, item.comment.size)))
                                } else {
                                    commentAdapter.notifyDataSetChanged()
                                }
                            }
                            // The "view all" footer is recomputed from the new count.
                            hasMoreComment(item.comment_num, allComment)
                        }
                    }
                })
                bottomCommentView.setOnUploadImageListener(object : OnUploadImageListener {

                    override fun onUploadImage(imagePath: Uri) {
                        // When the upload succeeds, the popup's setImage is called to show the
                        // image.
                        mViewModel.uploadCircleImg(imagePath) {
                            bottomCommentView.setImage()
                        }
                    }
                })
            }
        }
        if (item.comment.isEmpty()) {
            commentRecyclerView.gone()
        } else {
            commentRecyclerView.visible()
            commentRecyclerView.vertical()
            commentRecyclerView.adapter = commentAdapter
            // The adapter gets item.comment itself, which is why the add-comment path can rely on
            // notifyDataSetChanged once the new entry is put in that list.
            commentAdapter.setNewInstance(item.comment)
            commentAdapter.setOnItemClickListener { adapter, view, pos ->
                toCircleDetail(item)
            }
        }
        hasMoreComment(item.comment_num, allComment)
        // The tag records which item the view shows now. Like callbacks always update the item,
        // but they redraw only while the tag is still that item, so a view recycled for another
        // post is left alone.
        like.tag = item
        updateLike(item.is_zan, like, item.zan)

        like.setOnClickListener {
            // is_zan 0 sends a like and any other value sends an unlike. For example, zan 5
            // becomes 6 on like and 4 on unlike.
            if (item.is_zan == 0) {
                mViewModel.like(item.id) {
                    item.is_zan = 1
                    item.zan++
                    if (like.tag === item) updateLike(item.is_zan, like, item.zan)
                }
            } else {
                mViewModel.unLike(item.id) {
                    item.is_zan = 0
                    item.zan--
                    if (like.tag === item) updateLike(item.is_zan, like, item.zan)
                }
            }
        }
        // A tap on the whole row or on the comment area opens the post's detail page.
        holder.getView<LinearLayout>(R.id.ll_item_content_circle).setOnClickListener {
            toCircleDetail(item)
        }
        llComment.setOnClickListener {
            toCircleDetail(item)
        }

    }

    /**
     * The footer appears only above 6: a count of 7 shows "查看全部7条回复>>", and a count of 6 or fewer
     * hides it.
     */
    fun hasMoreComment(num: Int, allComment: TextView) {
        if (num <= 6) {
            allComment.gone()
        } else {
            allComment.visible()
            allComment.text = "查看全部${num}条回复>>"
        }
    }

    fun setCommentCount(comment: TextView, n: Int) {
        comment.text = n.toString()
    }

    /**
     * The detail page gets the post's id under POST_ID.
     */
    fun toCircleDetail(item: CircleDetailContent) {
        val bundle = Bundle()
        bundle.putString("POST_ID", item.id)
        toStartActivity(CircleDetailActivity::class.java, bundle)
    }

    /**
     * Only "0" hides the badge; null or any other value shows it.
     */
    fun updateEssence(essence: String?, essenceTextView: TextView) {
        if (essence == "0") {
            essenceTextView.gone()
        } else {
            essenceTextView.visible()
        }
    }

    private fun updateTop(top: String?, topTextView: TextView) {
        if (top == "0") {
            topTextView.gone()
        } else {
            topTextView.visible()
        }
    }

    /**
     * setCompoundDrawables draws a drawable only by its own bounds, so bounds are set to its
     * minimum size first. Status 0 gets the unliked icon and any other value gets the liked icon.
     */
    fun updateLike(status: Int, like: TextView, zan: Int) {
        like.text = zan.toString()
        if (status == 0) {
            val topicLike = getDrawableExt(R.mipmap.ic_not_liked_2)
            topicLike?.setBounds(0, 0, topicLike.minimumWidth, topicLike.minimumHeight)
            like.setCompoundDrawables(topicLike, null, null, null)
        } else {
            val topicLike = getDrawableExt(R.mipmap.ic_liked_2)
            topicLike?.setBounds(0, 0, topicLike.minimumWidth, topicLike.minimumHeight)
            like.setCompoundDrawables(topicLike, null, null, null)
        }
    }

}
