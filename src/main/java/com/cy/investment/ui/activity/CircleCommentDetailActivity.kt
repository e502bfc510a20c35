/*
 * Shows one circle comment with its replies and lets the user like or unlike it, reply to it or to
 * a reply, like replies and delete replies. `initView` copies the intent extras into the view
 * model, and the observer registered in `onRequestSuccess` redraws the header and reloads the
 * reply list each time `mViewModel.comment` is assigned. Each action calls a view model request
 * whose success callback edits the same `CommentList` object, updates the views and posts
 * `LiveEventBus` events for other screens. The inner adapter reads that shared comment for reply
 * targets and counts, so header and rows stay in step.
 */
package com.cy.investment.ui.activity

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import coil.load
import coil.transform.CircleCropTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.investment.R
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.callback.OnTextSendListener
import com.cy.investment.app.callback.OnUploadImageListener
import com.cy.investment.app.ext.initBack
import com.cy.investment.app.ext.StringInterceptionChange
import com.cy.investment.app.util.SP
import com.cy.investment.app.widget.BottomCommentView
import com.cy.investment.data.response.CommentList
import com.cy.investment.data.response.Replylist
import com.cy.investment.databinding.ActivityCommentDetailBinding
import com.cy.investment.ui.viewmodel.CircleCommentDetailViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.ext.divider
import com.lc.mvvmhelper.ext.getColorExt
import com.lc.mvvmhelper.ext.getDrawableExt
import com.lc.mvvmhelper.ext.gone
import com.lc.mvvmhelper.ext.setOnclickNoRepeat
import com.lc.mvvmhelper.ext.toStartActivity
import com.lc.mvvmhelper.ext.toast
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.ext.visible
import com.lc.mvvmhelper.net.LoadStatusEntity
import com.lc.mvvmhelper.util.decoration.DividerOrientation
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

class CircleCommentDetailActivity : BaseActivity<CircleCommentDetailViewModel, ActivityCommentDetailBinding>() {

    /**
     * Created once on first use; the reply callbacks and the comment observer share this instance,
     * and the observer attaches it to the list.
     */
    val commentDetailAdapter: CircleCommentDetailAdapter by lazy { CircleCommentDetailAdapter() }

    /**
     * If `COMMENT_DETAIL` is missing, only a toast is shown and `comment` is not set here, so the
     * comment observer has nothing to render from this screen.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("评论详情", hideMore = true, onBack = { finish() })
        showEmptyUi()
        intent.extras?.apply {
            getSerializable("COMMENT_DETAIL")?.let {
                // The cast throws if the extra holds a Serializable of another type.
                mViewModel.comment.value = it as CommentList
            } ?: run {
                toast("暂无数据")
            }
            //传递过来的数据
            mViewModel.circle_id.value = getString("CIRCLE_ID")
            mViewModel.postid.value = getString("POST_ID")
            // `getInt` yields 0 when the key is absent; `isShowDelete` treats 1 and 2 as rights to
            // delete any reply.
            mViewModel.ownerStatus.value = getInt("ownerStatus")
        }
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.like, mBind.commentInput, mBind.comment) {
            when (it.id) {
                mBind.like.id -> {
                    // Does nothing until a comment is loaded; `is_comment_zan` 0 means not liked,
                    // and any other value takes the unlike branch.
                    mViewModel.comment.value?.let { comment ->
                        if (comment.is_comment_zan == 0) {
                            //请求成功才修改ui
                            mViewModel.likeComment(comment.id) {
                                comment.is_comment_zan = 1 //是否点赞
                                comment.zan += 1
                                // Reassigning the edited object re-runs the comment observer,
                                // which redraws the header and reloads the list from `replylist`;
                                // for example `zan` goes from 4 to 5.
                                mViewModel.comment.value = comment
                                //点过赞的样式
                                val liked = getDrawableExt(R.mipmap.ic_liked_2)
                                liked?.setBounds(0, 0, liked.minimumWidth, liked.minimumHeight)
                                mBind.like.setCompoundDrawables(liked, null, null, null)
                                // Set here as well because the observer writes the count only when
                                // it is above 0.
                                mBind.like.text = mViewModel.comment.value?.zan.toString()
                                // Posted once the like request has returned.
                                LiveEventBus.get<String>("circle_comment_refresh").post("")
                            }
                        } else {
                            //请求成功才修改ui
                            mViewModel.unLikeComment(comment.id) {
                                comment.is_comment_zan = 0
                                comment.zan -= 1
                                mViewModel.comment.value = comment
                                //默认点赞的样式
                                val unLiked = getDrawableExt(R.mipmap.ic_not_liked_2)
                                unLiked?.setBounds(0, 0, unLiked.minimumWidth, unLiked.minimumHeight)
                                mBind.like.setCompoundDrawables(unLiked, null, null, null)
                                // Needed after an unlike: with `zan` going from 1 to 0 the
                                // observer skips the text, and only this line shows "0".
                                mBind.like.text = mViewModel.comment.value?.zan.toString()
                                // Posted once the unlike request has returned.
                                LiveEventBus.get<String>("circle_comment_refresh").post("")
                            }
                        }
                    }
                }
                // The input bar and the comment count both open the same reply popup for the
                // top-level comment.
                mBind.commentInput.id -> {
                    commentSubmit()
                }
                mBind.comment.id -> {
                    commentSubmit()
                }
                else -> {}
            }
        }
    }

    /**
     * Listeners are attached right after `show()`; nothing can be sent before that, because the
     * popup only reports through them.
     */
    fun commentSubmit() {
        val bottomCommentView = BottomCommentView(
            this,
            true,
            0, "正在评论@ ${mViewModel.comment.value?.from_nickname}"
        )
        XPopup.Builder(this)
            .autoOpenSoftInput(true)
            .isViewMode(true)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议设置这个
            .asCustom(bottomCommentView)
            .show()

        bottomCommentView.setOnTextSendListener(object : OnTextSendListener {
            override fun onTextSend(msg: String, isFroward: Int) {
                // A top-level reply sends the comment id, its author's nickname and its
                // `to_userid` along with the text.
                mViewModel.comment.value?.let { comment ->
                    mViewModel.reply(comment.id, comment.from_nickname, comment.to_userid, msg) {
                        //评论的条数
                        comment.comment_num += 1
                        setCommentCount(comment.comment_num)
                        //添加新数据
                        commentDetailAdapter.addData(0, it)
                        //跳到顶部
                        mBind.recyclerViewComment.scrollToPosition(0)
                        // Tells other screens that comment data has changed.
                        LiveEventBus.get<String>("circle_comment_refresh").post("")
                        LiveEventBus.get<String>("refresh_new_data").post("1")
                    }
                }
            }
        })

        //图片上传
        bottomCommentView.setOnUploadImageListener(object : OnUploadImageListener {
            override fun onUploadImage(imagePath: Uri) {
                //图片上传
                mViewModel.uploadCircleImg(imagePath) {
                    bottomCommentView.setImage()
                }
            }
        })
    }

    /**
     * Registers the observers; rendering happens only in the `comment` observer, and the
     * `circleContentDetail` observer does nothing.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.circleContentDetail.observe(this) {
        }

        // Runs on each assignment of `comment`, replacing the empty UI shown in `initView`.
        mViewModel.comment.observe(this) {
            showSuccessUi()
            //更新数据
            mBind.userName.text = it.from_nickname
            mBind.content.text = it.content

            mBind.ivUserAvatar.load(it.userimg) {
                crossfade(true)
                transformations(CircleCropTransformation())
                placeholder(R.mipmap.ic_default_avatar)
                error(R.mipmap.ic_default_avatar)
            }

            mBind.ivUserAvatar.setOnClickListener { view ->
                val bundle = Bundle()
                // The header avatar opens the profile of the comment's `to_userid`.
                bundle.putString("USER_ID", it.to_userid)
                toStartActivity(UserHomePageActivity::class.java, bundle)
            }

            //点赞状态
            if (it.is_comment_zan == 0) {
                //默认点赞的样式
                val left = getDrawableExt(R.mipmap.ic_not_liked_2)
                left?.setBounds(0, 0, left.minimumWidth, left.minimumHeight)
                mBind.like.setCompoundDrawables(left, null, null, null)
            } else {
                //点过赞的样式
                val left = getDrawableExt(R.mipmap.ic_liked_2)
                left?.setBounds(0, 0, left.minimumWidth, left.minimumHeight)
                mBind.like.setCompoundDrawables(left, null, null, null)
            }

            //设置图片
            val img = it.img
            // The image is skipped for null, empty or the literal text "null"; in those cases the
            // view is hidden.
            if (!img.isNullOrEmpty() && img != "null") {
                mBind.image.load(it.img) {
                    crossfade(true)
                    placeholder(R.mipmap.ic_placeholder)
                    error(R.mipmap.ic_placeholder)
                }
                mBind.image.setOnClickListener { view ->
                    XPopup.Builder(this).asImageViewer(
                        mBind.image, it.img, SmartGlideImageLoader()
                    ).show()
                }
            } else {
                mBind.image.gone()
            }

            //评论数量
            setCommentCount(it.comment_num)

            //点赞数量
            if (it.zan > 0) {
                mBind.like.text = it.zan.toString()
            }

            //评论列表
            if (mBind.recyclerViewComment.adapter == null) mBind.recyclerViewComment.apply {
                vertical()
                divider {
                    setColor(getColorExt(R.color.colorDivider))
                    setDivider(1)
                    setIncludeVisible(false)
                    orientation = DividerOrientation.HORIZONTAL
                }
                adapter = commentDetailAdapter
            }
            // `setNewInstance` replaces all rows with the comment's `replylist`, so replies added
            // or removed only in the adapter are redrawn from this list on the next emission.
            commentDetailAdapter.setNewInstance(it.replylist as MutableList<Replylist>)

        }
    }

    /**
     * Writes both count labels, e.g. 3 gives "(3)" in the header and "3" on the comment button.
     */
    fun setCommentCount(number: Int) {
        mBind.commentCount.text = "($number)"
        mBind.comment.text = "$number"
    }

    /**
     * Request errors only show their message; the views keep their current state.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        toast(loadStatus.errorMessage)
    }

    /**
     * An inner class so rows can use `mViewModel`, `mBind` and the activity's one-argument
     * `setCommentCount`.
     */
    inner class CircleCommentDetailAdapter : BaseQuickAdapter<Replylist, BaseViewHolder>(R.layout.item_comment_detail) {

        override fun convert(holder: BaseViewHolder, item: Replylist) {
            val avatar = holder.getView<ImageView>(R.id.iv_user_avatar)
            val image = holder.getView<ImageView>(R.id.image)
            val like = holder.getView<TextView>(R.id.like)
            val content = holder.getView<TextView>(R.id.content)
            val date = holder.getView<TextView>(R.id.date)
            val userName = holder.getView<TextView>(R.id.user_name)
            val comment = holder.getView<TextView>(R.id.comment)

            userName.text = item.from_nickname

            date.text = item.addtime

            avatar.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("USER_ID", item.from_userid)
                toStartActivity(UserHomePageActivity::class.java, bundle)
            }

            avatar.load(item.from_userimg) {
                crossfade(true)
                placeholder(R.mipmap.ic_default_avatar)
                error(R.mipmap.ic_default_avatar)
                transformations(CircleCropTransformation())
            }

            // Replies sent to the comment's `to_userid` show plain text; others are given a
            // "回复@name：" prefix, with the @name part and the label colour passed to
            // `StringInterceptionChange`.
            if (item.to_userid == mViewModel.comment.value?.to_userid) {
                content.text = item.content
            } else {
                val replay = "@${item.to_nickname}："
                content.text = StringInterceptionChange(replay, "回复${replay}${item.content}", getColorExt(R.color.color_label))
            }

            setCommentCount(comment, 0)

            comment.setOnClickListener {
                // Resets the view model's pending reply image before a new reply popup opens.
                mViewModel.mCommentImg.value = ""

                val bottomCommentView = BottomCommentView(context, true, 0, "正在评论@ ${item.from_nickname}")
                XPopup.Builder(context)
                    .autoOpenSoftInput(true)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议设置这个
                    .asCustom(bottomCommentView)
                    .show()

                bottomCommentView.setOnTextSendListener(object : OnTextSendListener {
                    override fun onTextSend(msg: String, isFroward: Int) {
                        // A reply to a reply still goes under the top-level comment id, but is
                        // addressed to this reply's author.
                        mViewModel.reply(mViewModel.comment.value?.id, item.from_nickname, item.from_userid, msg) {
                            // `apply` skips the count when no comment is loaded; the one-argument
                            // call resolves to the activity's `setCommentCount`, not the adapter's
                            // two-argument one.
                            mViewModel.comment.value?.apply {
                                comment_num += 1
                                setCommentCount(comment_num)
                            }
                            //添加新数据
                            addData(0, it)
                            //跳到顶部
                            mBind.recyclerViewComment.scrollToPosition(0)
                            LiveEventBus.get<String>("circle_comment_refresh").post("")
                            LiveEventBus.get<String>("refresh_new_data").post("1")
                        }
                    }
                })

                bottomCommentView.setOnUploadImageListener(object : OnUploadImageListener {
                    override fun onUploadImage(imagePath: Uri) {
                        //图片上传
                        mViewModel.uploadCircleImg(imagePath) {
                            bottomCommentView.setImage()
                        }
                    }
                })
            }

            // Rows are reused, so the tag records which item this view shows; the like callbacks
            // below redraw only if the view still shows that item.
            like.tag = item
            updateLike(item.zan_status, like, item.zan)

            like.setOnClickListener {
                // `zan_status` 0 means not liked; on success the count moves by one, e.g. 2
                // becomes 3 on like.
                if (item.zan_status == 0) {
                    //点赞 0不点赞,1点赞
                    mViewModel.relay_zan(item.id) {
                        item.zan_status = 1
                        item.zan += 1
                        if (like.tag === item) updateLike(item.zan_status, like, item.zan)
                    }
                } else {
                    //取消点赞
                    mViewModel.relay_unzan(item.id) {
                        item.zan_status = 0
                        item.zan -= 1
                        if (like.tag === item) updateLike(item.zan_status, like, item.zan)
                    }
                }
            }

            content.setOnClickListener {
                //删除
                if (!isShowDelete(item.from_userid)) return@setOnClickListener
                val dialog = BottomSheetDialog(context)
                val view = LayoutInflater.from(context).inflate(R.layout.layout_circle_more, null)
                dialog.setContentView(view)
                dialog.show()
                val top = view.findViewById<TextView>(R.id.top)
                val essence = view.findViewById<TextView>(R.id.essence)
                val delete = view.findViewById<TextView>(R.id.delete)
                val cancel = view.findViewById<TextView>(R.id.cancel)
                // The shared "more" layout also has top and essence actions, which are hidden for
                // replies.
                top.gone()
                essence.gone()
                setOnclickNoRepeat(delete, cancel) {
                    when (it.id) {
                        delete.id -> {
                            mViewModel.del_circle_replay_msg(item.id) {
                                if (it) {
                                    // The item's position is looked up when the delete succeeds,
                                    // so rows inserted above in the meantime are accounted for.
                                    val pos = data.indexOf(item)
                                    if (pos >= 0) removeAt(pos)
                                    LiveEventBus.get<String>("del_circle_replay_msg").post(item.id)
                                    // The count is lowered on the comment in place and the labels
                                    // are updated without reassigning the value, so the list is
                                    // not reloaded.
                                    var list = mViewModel.comment.value!!
                                    list.comment_num = list.comment_num - 1
                                    setCommentCount(list.comment_num)
                                }
                            }
                        }
                    }
                    // Either button closes the sheet; a delete request already sent still runs its
                    // callback.
                    dialog.cancel()
                }
            }

            val img = item.img
            // Blank paths hide the image; `visible()` is needed because a reused row may have been
            // hidden for an earlier item.
            if (img.isNullOrBlank()) {
                image.gone()
            } else {
                image.visible()
                image.load(item.img) {
                    crossfade(true)
                    placeholder(R.mipmap.ic_placeholder)
                    error(R.mipmap.ic_placeholder)
                }

                image.setOnClickListener {
                    XPopup.Builder(context).asImageViewer(
                        image, item.img, SmartGlideImageLoader()
                    ).show()
                }
            }
        }

        /**
         * Sets the count text and the left drawable; the bounds must be set because
         * `setCompoundDrawables` uses them as given.
         */
        fun updateLike(status: Int, like: TextView, zan: Int) {
            like.text = zan.toString()
            if (status == 0) { //默认点赞样式
                val unLiked = getDrawableExt(R.mipmap.ic_not_liked_2)
                unLiked?.setBounds(0, 0, unLiked.minimumWidth, unLiked.minimumHeight)
                like.setCompoundDrawables(unLiked, null, null, null)
            } else { //点过赞的样式
                val liked = getDrawableExt(R.mipmap.ic_liked_2)
                liked?.setBounds(0, 0, liked.minimumWidth, liked.minimumHeight)
                like.setCompoundDrawables(liked, null, null, null)
            }
        }

        private fun setCommentCount(comment: TextView, count: Int) {
        }
    }

    /**
     * True for the signed-in user's own replies (`SP.userId`) or when `ownerStatus` is 1 or 2; for
     * example, `ownerStatus` 0 and another user's id give false.
     */
    fun isShowDelete(userid: String): Boolean {
        if (userid == SP.userId || mViewModel.ownerStatus.value == 1 || mViewModel.ownerStatus.value == 2) {
            return true
        }
        return false
    }
}
