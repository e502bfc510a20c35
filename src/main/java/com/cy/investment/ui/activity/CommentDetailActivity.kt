/*
 * Shows one comment and its replies. The comment comes in as a Parcelable extra and is stored in
 * the view model's comment LiveData. An observer registered in onRequestSuccess draws the header
 * from it and then asks for the replies, which the adapter lists. Replying, liking and deleting
 * each call the view model with a success callback that edits the local comment (relay_num,
 * com_zan, com_zan_status) and updates the counters through setCommentCount. Each callback then
 * posts an empty string on the "article_comment_refresh" bus. Reply text and images go through a
 * BottomCommentView popup whose listeners are attached right after it is shown.
 */
package com.cy.investment.ui.activity

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import coil.load
import coil.transform.CircleCropTransformation

import com.cy.investment.R
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.callback.OnTextSendListener
import com.cy.investment.app.callback.OnUploadImageListener
import com.cy.investment.app.ext.initBack
import com.cy.investment.app.ext.stripHT
import com.cy.investment.app.util.SP
import com.cy.investment.app.widget.BottomCommentView
import com.cy.investment.data.response.ArticleDetailCommentList
import com.cy.investment.databinding.ActivityCommentDetailBinding
import com.cy.investment.ui.adapter.ArticleCommentDetailAdapter
import com.cy.investment.ui.viewmodel.CommentDetailViewModel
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
import com.lc.mvvmhelper.net.LoadStatusEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

import com.lc.mvvmhelper.util.decoration.DividerOrientation

/**
 * 评论详情页
 **/
class CommentDetailActivity : BaseActivity<CommentDetailViewModel, ActivityCommentDetailBinding>() {

    /**
     * Built on first use in initView and given the same view model, so the adapter and this screen
     * work on one shared state.
     */
    val articleCommentDetailAdapter: ArticleCommentDetailAdapter by lazy {
        ArticleCommentDetailAdapter(mViewModel)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack(
            titleStr = "评论详情",
            hideMore = true,
            onBack = {
                finish()
            }
        )
        // The loading state stays until the comment observer calls showSuccessUi. Nothing here
        // sets comment if the extra is missing, so in that case this path never leaves loading.
        showLoadingUi()
        // Missing extras or a missing "COMMENT_DETAIL" key skip the assignment. Setting the value
        // is what later lets the observer in onRequestSuccess draw the page.
        intent.extras?.getParcelable<ArticleDetailCommentList>("COMMENT_DETAIL")
            ?.let { mViewModel.comment.value = it }
        mBind.recyclerViewComment.run {
            vertical()
            divider {
                color = getColorExt(R.color.colorDivider)
                setDivider(1)
                includeVisible = false
                orientation = DividerOrientation.HORIZONTAL
            }
            adapter = articleCommentDetailAdapter
        }
        articleCommentDetailAdapter.run {
            // Only taps on these two child views reach the listener below, together with the
            // tapped position i.
            addChildClickViewIds(R.id.comment, R.id.content)
            setOnItemChildClickListener { _, view, i ->
                val item = articleCommentDetailAdapter.data[i]
                when (view.id) {
                    R.id.comment -> {
                        // Cleared before every popup opens, as commentSubmit also does.
                        mViewModel.commentImg.value = ""
                        // The hint names the tapped reply's author, because this reply goes to
                        // that person rather than to the top-level comment's author.
                        val commentView = BottomCommentView(this@CommentDetailActivity, true, 0, "正在评论@ ${item.from_nickname}")
                        XPopup.Builder(this@CommentDetailActivity)
                            .autoOpenSoftInput(true)//如果显示输入法，自动弹出
                            .isViewMode(true)//设置为非全屏模式
                            .isDestroyOnDismiss(true)//view可能被复用,每一次弹窗释放资源
                            .asCustom(commentView).show()
                        // The listener is attached after show(). The send passes the parent
                        // comment id, but the row's from_nickname and from_userid as the target.
                        commentView.setOnTextSendListener(object : OnTextSendListener {
                            override fun onTextSend(msg: String, isFroward: Int) {

                                mViewModel.reply(
                                    mViewModel.comment.value?.id,
                                    item.from_nickname,
                                    item.from_userid,
                                    msg
                                ) {
                                    // If comment is null, the count is left alone but the new row
                                    // is still added. Otherwise relay_num goes up by one, for
                                    // example 3 to 4, and both counters show it.
                                    mViewModel.comment.value?.let {
                                        it.relay_num++
                                        setCommentCount(it.relay_num)
                                    }
                                    // Here it is the reply object returned by the view model. It
                                    // is inserted at the top, and the list scrolls there so it is
                                    // visible.
                                    articleCommentDetailAdapter.addData(0, it)
                                    mBind.recyclerViewComment.scrollToPosition(0)
                                    LiveEventBus.get<String>("article_comment_refresh").post("")
                                }

                            }

                        })
                        // Upload has two steps: uploadImg runs first, and the popup's setImage is
                        // called only from its success callback.
                        commentView.setOnUploadImageListener(object : OnUploadImageListener {
                            override fun onUploadImage(imagePath: Uri) {
                                mViewModel.uploadImg(imagePath) {
                                    commentView.setImage()
                                }
                            }

                        })
                    }
                    R.id.content -> {
                        // Only replies written by the signed-in user open the menu. Taps on other
                        // people's replies do nothing.
                        if (item.from_userid == SP.userId) {
                            val dialog = BottomSheetDialog(this@CommentDetailActivity)
                            val view =
                                LayoutInflater.from(this@CommentDetailActivity)
                                    .inflate(R.layout.layout_circle_more, null)
                            dialog.setContentView(view)
                            dialog.show()
                            val top = view.findViewById<TextView>(R.id.top)
                            val essence = view.findViewById<TextView>(R.id.essence)
                            val delete = view.findViewById<TextView>(R.id.delete)
                            val cancel = view.findViewById<TextView>(R.id.cancel)
                            // The shared more-menu layout is reused. Its top and essence actions
                            // are hidden, which leaves only delete and cancel.
                            top.gone()
                            essence.gone()

                            setOnclickNoRepeat(delete, cancel) {

                                if (it.id == delete.id) {
                                    // The callback receives a Boolean. The row and the count
                                    // change only when it is true.
                                    mViewModel.del_recommnet(item.id) {
                                        if (it) {
                                            // The row is removed only after the server reports
                                            // success. The index is looked up again at that time.
                                            val index = articleCommentDetailAdapter.data.indexOf(item)
                                            if (index >= 0) articleCommentDetailAdapter.removeAt(index)
                                            // Here the comment value is cast without a null check.
                                            // relay_num drops by one, for example 4 to 3.
                                            val article =
                                                mViewModel.comment.value as ArticleDetailCommentList
                                            article.relay_num--
                                            setCommentCount(article.relay_num)
                                            //通知父布局
                                            LiveEventBus.get<String>("article_comment_refresh").post("")
                                        }

                                    }
                                }

                                // Both buttons close the sheet at once. For delete, this happens
                                // before the server answers.
                                dialog.cancel()
                            }

                        }

                    }

                }

            }
        }
    }

    /**
     * commentInput and comment both lead to the same reply popup for the top-level comment.
     */
    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.like, mBind.commentInput, mBind.comment) {
            when (it.id) {
                mBind.like.id -> {
                    mViewModel.comment.value?.let { article ->
                        if (article.com_zan_status == 0) {
                            mViewModel.likeComment(article.id) {
                                article.com_zan_status = 1
                                article.com_zan++
                                mViewModel.comment.value = article
                                // setCompoundDrawables draws nothing unless bounds are set, so the
                                // drawable gets its minimum size. If the lookup returns null, run
                                // passes null and the left icon is cleared.
                                getDrawableExt(R.mipmap.ic_liked_2)?.apply {
                                    setBounds(
                                        0, 0, minimumWidth, minimumHeight
                                    )
                                }.run {
                                    mBind.like.setCompoundDrawables(
                                        this, null, null, null
                                    )
                                }
                                mBind.like.text = "${mViewModel.comment.value?.com_zan}"
                                //通知父布局
                                LiveEventBus.get<String>("article_comment_refresh").post("")
                            }
                        } else {
                            // This mirrors the like branch. For example, status 1 and com_zan 11
                            // become status 0 and 10.
                            mViewModel.unLikeComment(article.id) {
                                article.com_zan_status = 0
                                article.com_zan--
                                mViewModel.comment.value = article
                                getDrawableExt(R.mipmap.ic_not_liked_2)?.apply {
                                    setBounds(
                                        0, 0, minimumWidth, minimumHeight
                                    )
                                }.run {
                                    mBind.like.setCompoundDrawables(
                                        this, null, null, null
                                    )
                                }
                                mBind.like.text = "${mViewModel.comment.value?.com_zan}"
                                //通知父布局
                                LiveEventBus.get<String>("article_comment_refresh").post("")
                            }
                        }
                    }
                }
                mBind.commentInput.id -> {
                    commentSubmit()
                }
                mBind.comment.id -> {
                    commentSubmit()
                }
            }

        }
    }

    /**
     * Opens the reply popup aimed at the top-level comment's own author, not at one of the
     * replies.
     */
    fun commentSubmit() {
        mViewModel.commentImg.value = ""
        val commentView = BottomCommentView(
            this@CommentDetailActivity,
            true,
            0,
            "正在评论@ ${mViewModel.comment.value?.username}"
        )
        XPopup.Builder(this@CommentDetailActivity)
            .autoOpenSoftInput(true)//如果显示输入法，自动弹出
            .isViewMode(true)//设置为非全屏模式
            .isDestroyOnDismiss(true)//view可能被复用,每一次弹窗释放资源
            .asCustom(commentView).show()
        commentView.setOnTextSendListener(object : OnTextSendListener {
            override fun onTextSend(msg: String, isFroward: Int) {
                // With no comment loaded, the typed message is dropped without a request.
                val article = mViewModel.comment.value
                article?.let {
                    mViewModel.reply(
                        it.id,
                        it.username,
                        it.userid,
                        msg
                    ) {
                        // Inside this callback, it is the new reply, while article is the parent
                        // whose count grows.
                        article.relay_num++
                        setCommentCount(article.relay_num)
                        articleCommentDetailAdapter.addData(0, it)
                        mBind.recyclerViewComment.scrollToPosition(0)
                        //通知父布局
                        LiveEventBus.get<String>("article_comment_refresh").post("")
                    }
                }


            }

        })
        // Same two-step upload as in the reply-row popup.
        commentView.setOnUploadImageListener(object : OnUploadImageListener {
            override fun onUploadImage(imagePath: Uri) {
                mViewModel.uploadImg(imagePath) {
                    commentView.setImage()
                }
            }

        })

    }

    /**
     * The observers are registered here, after the base call. The comment observer runs for the
     * first value and again after every later assignment, including those from like and unlike.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Each run shows the page, redraws the whole header, resets both counters from the object
        // and fetches the replies.
        mViewModel.comment.observe(this) {
            showSuccessUi()
            mBind.userName.text = it.username.stripHT()
            mBind.content.text = it.content
            mBind.ivUserAvatar.load(it.userimg) {
                crossfade(true)
                placeholder(R.mipmap.ic_default_avatar)
                error(R.mipmap.ic_default_avatar)
                transformations(CircleCropTransformation())
            }
            // The listener is replaced on every run, so it always opens the current author's home
            // page with USER_ID.
            mBind.ivUserAvatar.setOnClickListener { _ ->
                val bundle = Bundle()
                bundle.putString("USER_ID", it.userid)
                toStartActivity(UserHomePageActivity::class.java, bundle)
            }
            // Picks the like icon from com_zan_status the same way the click handler does: 0 means
            // not liked.
            if (it.com_zan_status == 0) {
                getDrawableExt(R.mipmap.ic_not_liked_2)?.apply {
                    setBounds(
                        0, 0, minimumWidth, minimumHeight
                    )
                }.run {
                    mBind.like.setCompoundDrawables(
                        this, null, null, null
                    )
                }
            } else {
                getDrawableExt(R.mipmap.ic_liked_2)?.apply {
                    setBounds(
                        0, 0, minimumWidth, minimumHeight
                    )
                }.run {
                    mBind.like.setCompoundDrawables(
                        this, null, null, null
                    )
                }
            }
            // No image is loaded when com_img is null, empty, or the literal text "null".
            if (!it.com_img.isNullOrEmpty() && it.com_img != "null") {
                mBind.image.load(it.com_img) {
                    crossfade(true)
                    placeholder(R.mipmap.ic_placeholder)
                    error(R.mipmap.ic_placeholder)
                }
                // A tap opens a full-screen viewer that starts from this ImageView.
                mBind.image.setOnClickListener { _ ->
                    XPopup.Builder(this)
                        .asImageViewer(
                            mBind.image,
                            it.com_img,
                            SmartGlideImageLoader()
                        )
                        .show()
                }
            } else {
                // Once hidden, this branch never shows the view again. Only the loading branch
                // above touches the image view.
                mBind.image.gone()
            }
            setCommentCount(it.relay_num)
            mBind.like.text = "${it.com_zan}"
            mViewModel.getReply()
        }
        // Each result replaces the whole reply list with it.data. Rows added locally at the top
        // are overwritten by the next fetch.
        mViewModel.replyList.observe(this) {
            articleCommentDetailAdapter.setNewInstance(it.data)
        }
    }

    /**
     * Writes one count in two styles: the header shows it in parentheses and the bottom button
     * shows it plain. For example, 5 becomes "(5)" and "5".
     */
    fun setCommentCount(count: Int) {
        mBind.commentCount.text = "($count)"
        mBind.comment.text = "$count"
    }

    /**
     * Failed requests only show the message as a toast. The base implementation is not called, and
     * the page state is left as it is.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        toast(loadStatus.errorMessage)
    }
}
