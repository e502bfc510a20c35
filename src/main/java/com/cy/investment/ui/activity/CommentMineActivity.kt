/*
 * Shows a paged list of comments addressed to the current user, refreshed and extended through the
 * pull-to-refresh layout. When a request succeeds, the list is filled from the view model's
 * listData; when one fails, it is marked through loadListError. Each row is bound by the inner
 * adapter, which routes taps on its views to the view model: replying in a bottom popup, deleting,
 * liking or unliking, and opening a user page or the article. Asynchronous callbacks write their
 * results to the CommentMine item itself, and the like callbacks check the like view's tag before
 * repainting, since the holder may have been rebound to another item. Both back paths go through
 * finishPage.
 */
package com.cy.investment.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import coil.load
import coil.transform.CircleCropTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cy.investment.R
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.callback.OnTextSendListener
import com.cy.investment.app.callback.OnUploadImageListener
import com.cy.investment.app.ext.initBack
import com.cy.investment.app.util.SP
import com.cy.investment.app.widget.BottomCommentView
import com.cy.investment.data.response.CommentMine
import com.cy.investment.databinding.ActivityCommentMineBinding
import com.cy.investment.databinding.ItemCommentMineBinding
import com.cy.investment.ui.viewmodel.CommentMineVM
import com.lc.mvvmhelper.base.MvvmHelper
import com.lc.mvvmhelper.ext.getDrawableExt
import com.lc.mvvmhelper.ext.loadListError
import com.lc.mvvmhelper.ext.loadListSuccess
import com.lc.mvvmhelper.ext.loadMore
import com.lc.mvvmhelper.ext.refresh
import com.lc.mvvmhelper.ext.setOnclickNoRepeat
import com.lc.mvvmhelper.ext.toStartActivity
import com.lc.mvvmhelper.ext.toast
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.net.LoadStatusEntity
import com.lxj.xpopup.XPopup

class CommentMineActivity : BaseActivity<CommentMineVM, ActivityCommentMineBinding>() {

    /**
     * Created on first access, which happens in initView when the RecyclerView is wired.
     */
    private val commentMineAdapter by lazy {
        CommentMineAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack(
            titleStr = "评论我的",
            hideMore = true,
            onBack = {
                finishPage()
            }
        )
        // Pull-to-refresh asks for the list with true and load-more with false, so the first
        // argument chooses between reloading and continuing to the next page.
        mBind.listSmartRefresh.refresh {
            mViewModel.getList(true)
        }.loadMore {
            mViewModel.getList(false)
        }
        mBind.recyclerView.run {
            vertical()
            adapter = commentMineAdapter
        }
        // The initial load passes the refresh flag plus a second true argument, the same call that
        // onNewIntent makes.
        mViewModel.getList(true, true)
    }

    /**
     * When the activity is reused with a new intent, the list is reloaded from the start rather
     * than keeping the old rows.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mViewModel.getList(true, true)
    }

    /**
     * After the base handling, each listData value is handed to loadListSuccess together with the
     * refresh layout.
     */
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.listData.observe(this) {
            commentMineAdapter.loadListSuccess(it, mBind.listSmartRefresh)
        }
    }

    /**
     * Failures are passed to loadListError with the same refresh layout after the base handling.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        commentMineAdapter.loadListError(loadStatus, mBind.listSmartRefresh)
    }

    inner class CommentMineAdapter : BaseQuickAdapter<CommentMine, BaseDataBindingHolder<ItemCommentMineBinding>>(
        R.layout.item_comment_mine
    ) {
        /**
         * Binds one row. Counts of zero show a text label instead of the digit: comment_num 0
         * shows the comment label, while 3 shows "3".
         */
        override fun convert(holder: BaseDataBindingHolder<ItemCommentMineBinding>, item: CommentMine) {
            holder.dataBinding?.apply {
                ivUserAvatar.load(item.userimg) {
                    crossfade(true)
                    placeholder(R.mipmap.ic_default_avatar)
                    error(R.mipmap.ic_default_avatar)
                    transformations(CircleCropTransformation())
                }
                userName.text = item.nickname
                time.text = item.addtime
                commentType.text = if (item.type == 4) "回复了您的评论" else "评论了您的文章"
                title.text = item.content
                commentComment.text = "@${SP.userName}：${item.art_title}"
                artComment.text = "${item.relay_num}评论-${item.relay_zan}点赞"
                commentNum.text = if (item.comment_num == 0) "评论" else item.comment_num.toString()
                likeNum.text = if (item.comment_zan == 0) "点赞" else item.comment_zan.toString()
                // The tag records which item this row currently shows. The like callbacks compare
                // it by identity before repainting, so a late response does not repaint a row that
                // has been rebound to another item.
                likeNum.tag = item

                // zan_status 0 means not liked, and any other value paints the liked icon. Both
                // like and unlike also rewrite likeNum's text from zan, replacing the comment_zan
                // text set above.
                if (item.zan_status == 0) {
                    unlike(item, this)
                } else {
                    like(this, item)
                }

                setOnclickNoRepeat(
                    ivUserAvatar,
                    likeNum,
                    commentNum,
                    deleteComment,
                    title,
                    llOriginPost
                ) {
                    // One handler serves all six views and branches on the id of the tapped view.
                    when (it.id) {
                        R.id.comment_num -> {
                            // Clears the view model's pending reply image before the popup opens.
                            mViewModel.commentImg.value = ""
                            val view =
                                BottomCommentView(
                                    context,
                                    true,
                                    0,
                                    "正在评论@ ${item.nickname}"
                                )
                            XPopup.Builder(context)
                                .autoOpenSoftInput(true)
                                .isViewMode(true)
                                .isDestroyOnDismiss(true)
                                .asCustom(view)
                                .show()
                            // On send, the reply targets the original comment and its author. Only
                            // on success is the item's comment_num incremented, for example from 2
                            // to 3, and shown on this row.
                            view.setOnTextSendListener(object : OnTextSendListener {
                                override fun onTextSend(msg: String, isFroward: Int) {
                                    mViewModel.reply(
                                        item.comment_id,
                                        item.nickname,
                                        item.from_userid,
                                        msg
                                    ) {
                                        item.comment_num++
                                        commentNum.text = item.comment_num.toString()
                                        toast("评论成功")
                                    }
                                }
                            })
                            view.setOnUploadImageListener(object : OnUploadImageListener {
                                override fun onUploadImage(imagePath: Uri) {
                                    // The popup is told to show the image only after uploadImg
                                    // reports completion.
                                    mViewModel.uploadImg(imagePath) {
                                        view.setImage()
                                    }
                                }
                            })
                        }
                        R.id.delete_comment -> {
                            mViewModel.del_recommnet(item.id) {
                                if (it) {
                                    // The item's position is looked up when the delete succeeds,
                                    // so the right row is removed even if rows have moved or the
                                    // holder shows another item. Nothing is removed when the call
                                    // reports false.
                                    val pos = data.indexOf(item)
                                    if (pos >= 0) removeAt(pos)
                                }
                            }
                        }
                        // Opens the author's home page, passing from_userid under the USER_ID key.
                        R.id.iv_user_avatar -> {
                            val bundle = Bundle()
                            bundle.putString("USER_ID", item.from_userid)
                            toStartActivity(UserHomePageActivity::class.java, bundle)
                        }
                        // The request depends on type: 4 uses the recomzan pair, and other types
                        // use the likeComment pair, both keyed by comment_id. The item's state
                        // changes only when the call returns true.
                        R.id.like_num -> {
                            if (item.zan_status == 0) {
                                if (item.type == 4){ //对评论进行点赞
                                    mViewModel.recomzan(item.comment_id){
                                      if (it){
                                          item.zan_status = 1
                                          // A zan of 0 becomes 1 here, so the row then shows "1".
                                          // Unliking from 1 gives 0, and the text falls back to
                                          // the like label.
                                          item.zan = item.zan + 1
                                          if (likeNum.tag === item) like(this,item)
                                      }
                                    }
                                }else{ //对文章评论点赞
                                    mViewModel.likeComment(item.comment_id) {
                                        if (it) {
                                            item.zan_status = 1
                                            item.zan = item.zan + 1
                                            if (likeNum.tag === item) like(this,item)
                                        }
                                    }
                                }
                            } else {
                                if (item.type == 4){ //对评论取消点赞
                                    mViewModel.unrecomzan(item.comment_id){
                                        if (it) {
                                            item.zan_status = 0
                                            item.zan = item.zan - 1
                                            if (likeNum.tag === item) unlike(item,this)
                                        }
                                    }
                                }else{ //对文章评论取消点赞
                                    mViewModel.unLikeComment(item.comment_id) {
                                        if (it) {
                                            item.zan_status = 0
                                            item.zan = item.zan - 1
                                            if (likeNum.tag === item) unlike(item, this)
                                        }
                                    }
                                }
                            }

                        }
                        // The original-post box and the comment text both open the article,
                        // passing relay_status so toDetails can choose the screen.
                        R.id.ll_origin_post, R.id.title -> {
                            toDetails(item.art_id, item.relay_status)
                        }
                    }
                }
                // Applies the bound values immediately instead of on the next frame, so the row is
                // complete when it is measured.
                executePendingBindings()
            }
        }

        /**
         * setCompoundDrawables relies on the drawable's bounds, so they are set to its minimum
         * size first; a null drawable leaves no icon. like follows the same steps with the liked
         * icon.
         */
        private fun unlike(item: CommentMine, bind: ItemCommentMineBinding) {
            bind.likeNum.setCompoundDrawables(
                getDrawableExt(R.mipmap.ic_not_liked_2)?.apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                },
                null,
                null,
                null
            )
            bind.likeNum.text = if (item.zan == 0) "点赞" else item.zan.toString()
        }

        private fun like(bind: ItemCommentMineBinding, item: CommentMine) {
            bind.likeNum.setCompoundDrawables(
                getDrawableExt(R.mipmap.ic_liked_2)?.apply {
                    setBounds(0, 0, minimumWidth, minimumHeight)
                },
                null,
                null,
                null
            )
            bind.likeNum.text = if (item.zan == 0) "点赞" else item.zan.toString()
        }

    }

    /**
     * Starts HomeActivity first when MvvmHelper.isOpen() is false, then returns RESULT_OK to any
     * caller and closes.
     */
    private fun finishPage() {
        if (!MvvmHelper.isOpen()) {
            toStartActivity(HomeActivity::class.java)
        }
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * A relayStatus of 0 opens ArticleDetailsActivity, and any other value opens
     * ForwardDetailActivity; both receive the id under articleId.
     */
    internal fun toDetails(
        id: String,
        relayStatus:Int
    ){
        val bundle = Bundle()
        bundle.putString("articleId", id)
        if (relayStatus == 0) {
            toStartActivity(ArticleDetailsActivity::class.java, bundle)
        } else {
            toStartActivity(ForwardDetailActivity::class.java, bundle)
        }

    }

    /**
     * The system back button takes the same path as the toolbar back arrow instead of the default
     * finish.
     */
    override fun onBackPressed() {
        finishPage()
    }
}
