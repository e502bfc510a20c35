/*
 * Shows one circle post with its comments. The post id from the intent goes into the view model's
 * postid, and the postid observer registered in onRequestSuccess calls getCircleDetailContent.
 * Each new circleContentDetail value rebinds the header, avatar, like icon, image grid, counts and
 * comment list. Liking and commenting change the loaded detail in place and update the views.
 * LiveEventBus posts on two keys make the activity reload the whole detail.
 */
package com.cy.investment.ui.activity

import android.net.Uri
import android.os.Bundle
import coil.load
import coil.transform.CircleCropTransformation
import com.cy.investment.R
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.callback.OnTextSendListener
import com.cy.investment.app.callback.OnUploadImageListener
import com.cy.investment.app.ext.initBack
import com.cy.investment.app.widget.BottomCommentView
import com.cy.investment.databinding.ActivityCircleDetailBinding
import com.cy.investment.ui.adapter.BaseCommentAdapter
import com.cy.investment.ui.adapter.CircleDetailImageAdapter
import com.cy.investment.ui.viewmodel.CircleContentDetailViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.ext.divider
import com.lc.mvvmhelper.ext.getColorExt
import com.lc.mvvmhelper.ext.getDrawableExt
import com.lc.mvvmhelper.ext.grid
import com.lc.mvvmhelper.ext.gone
import com.lc.mvvmhelper.ext.setOnclickNoRepeat
import com.lc.mvvmhelper.ext.toStartActivity
import com.lc.mvvmhelper.ext.toast
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.net.LoadStatusEntity
import com.lc.mvvmhelper.util.decoration.DividerOrientation
import com.lxj.xpopup.XPopup

/**
 * 帖子详情
 */
class CircleDetailActivity :
    BaseActivity<CircleContentDetailViewModel, ActivityCircleDetailBinding>(),
    IRecyclerViewClick {

    /**
     * Created on first use in initView and shares this activity's view model.
     */
    val baseCommentAdapter: BaseCommentAdapter by lazy {
        BaseCommentAdapter(this, mViewModel)
    }

    override fun initView(savedInstanceState: Bundle?) {

        mToolbar.initBack(
            titleStr = "帖子详情",
            onBack = {
                finish()
            },
            onMore = {
            })

        // The id is null if the extra is missing. Nothing loads here: loading starts when the
        // postid observer set up in onRequestSuccess sees this value.
        mViewModel.postid.value = intent.extras?.getString("POST_ID")

        // A vertical list of comments with 1-unit dividers in colorDivider.
        mBind.recyclerViewComment.vertical().divider {
            setColor(getColorExt(R.color.colorDivider))
            setDivider(1)
            includeVisible = false
            orientation = DividerOrientation.HORIZONTAL
        }.adapter = baseCommentAdapter
        baseCommentAdapter.addChildClickViewIds(R.id.content)
        baseCommentAdapter.setOnItemChildClickListener { adapter, view, position ->
        }

        // These observers are bound to this activity's lifecycle; every post on this key reloads
        // the whole detail.
        LiveEventBus.get<String>("circle_comment_refresh").observe(this) {
            mViewModel.getCircleDetailContent()
        }
        // Posts whose value is "self" are ignored, and any other value reloads the detail.
        LiveEventBus.get<String>("del_circle_replay_msg").observe(this) {
            if (it != "self") {
                mViewModel.getCircleDetailContent()
            }
        }
    }


    override fun onBindViewClick() {
        setOnclickNoRepeat(mBind.like, mBind.commentInput, mBind.comment) {
            when (it.id) {
                mBind.like.id -> {
                    // Nothing is sent until the detail has loaded.
                    if (mViewModel.circleContentDetail.value?.data == null) return@setOnclickNoRepeat
                    // An is_content_zan of 0 means the post is not liked yet, so a like is sent;
                    // any other value sends an unlike.
                    if (mViewModel.circleContentDetail.value?.data?.is_content_zan == 0) {
                        // Only on success is the flag set and zan raised, for example from 4 to 5.
                        // Assigning the same object back to the LiveData notifies its observers,
                        // so the full rebind in onRequestSuccess runs again, comment list
                        // included.
                        mViewModel.like {
                            mViewModel.circleContentDetail.value?.data?.is_content_zan = 1
                            mViewModel.circleContentDetail.value?.apply {
                                mViewModel.circleContentDetail.value = this.apply {
                                    data.zan += 1
                                }
                            }
                            // setCompoundDrawables draws with the bounds the drawable already has,
                            // so the bounds are set to its own size first; without this the icon
                            // would not show.
                            val drawable = getDrawableExt(R.mipmap.ic_liked_2)
                            drawable?.setBounds(
                                0,
                                0,
                                drawable.minimumWidth,
                                drawable.minimumHeight
                            )
                            mBind.like.setCompoundDrawables(drawable, null, null, null)
                            mBind.like.text=mViewModel.circleContentDetail.value?.data?.zan.toString()
                        }

                    } else {
                        // Mirrors the like branch: it clears the flag, lowers zan by one (for
                        // example 5 to 4) and shows the not-liked icon.
                        mViewModel.unLike {
                            mViewModel.circleContentDetail.value?.data?.is_content_zan = 0
                            mViewModel.circleContentDetail.value?.apply {
                                mViewModel.circleContentDetail.value = this.apply {
                                    data.zan -= 1
                                }
                            }
                            val drawable = getDrawableExt(R.mipmap.ic_not_liked_2)
                            drawable?.setBounds(
                                0,
                                0,
                                drawable.minimumWidth,
                                drawable.minimumHeight
                            )
                            mBind.like.setCompoundDrawables(drawable, null, null, null)
                            mBind.like.text=mViewModel.circleContentDetail.value?.data?.zan.toString()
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
     * Opens the comment popup. The prompt names the post author, and the nickname reads "null" if
     * the detail has not loaded yet.
     */
    fun commentSubmit() {
        val commentView = BottomCommentView(
            this,
            true,
            0,
            "正在评论@ ${mViewModel.circleContentDetail.value?.data?.nickname}"
        )
        // The send and upload listeners are attached after show() but before the user can type or
        // pick an image.
        XPopup.Builder(this)
            .autoOpenSoftInput(true)
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .asCustom(commentView)
            .show()
        commentView.setOnTextSendListener(object : OnTextSendListener {
            override fun onTextSend(msg: String, isFroward: Int) {
                mViewModel.addCommentDetail(msg) {
                    mViewModel.circleContentDetail.value?.apply {

                        // The pre-increment raises comment_num on the loaded detail itself, for
                        // example from 7 to 8, before it is shown. The LiveData is not reassigned
                        // here, so the observer does not replace the comment list.
                        setCommentCount(++this.data.comment_num)
                    }
                    // The comment returned by the server is put at the top of the list, the list
                    // scrolls to it, and a "1" is posted on refresh_new_data.
                    baseCommentAdapter.addData(
                        0,
                        it
                    )
                    mBind.recyclerViewComment.scrollToPosition(0)
                    LiveEventBus.get<String>("refresh_new_data").post("1")
                }
            }

        })
        commentView.setOnUploadImageListener(object : OnUploadImageListener {
            override fun onUploadImage(imagePath: Uri) {
                // After the upload succeeds, the popup is told to show the image.
                mViewModel.uploadCircleImg(imagePath) {
                    commentView.setImage()
                }
            }
        })
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // LiveData hands its current value to a new active observer, so the id stored in initView
        // triggers the first load from here.
        mViewModel.postid.observe(this) {
            mViewModel.getCircleDetailContent()
        }
        mViewModel.circleContentDetail.observe(this) {

            // The binding code treats data as non-null on every emission.
            mBind.setModel(it.data)
            mBind.ivUserAvatar.load(it.data.userimg) {
                crossfade(true)
                placeholder(R.mipmap.ic_default_avatar)
                error(R.mipmap.ic_default_avatar)
                transformations(CircleCropTransformation())
            }
            mBind.ivUserAvatar.setOnClickListener { _ ->
                val bundle = Bundle()
                bundle.putString("USER_ID", it.data.userid)
                toStartActivity(UserHomePageActivity::class.java, bundle)
            }
            if (it.data.is_content_zan == 0) {
                val drawable = getDrawableExt(R.mipmap.ic_not_liked_2)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                mBind.like.setCompoundDrawables(drawable, null, null, null)
            } else {
                val drawable = getDrawableExt(R.mipmap.ic_liked_2)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                mBind.like.setCompoundDrawables(drawable, null, null, null)
            }

            val imgList = it.data.img
            // img is a comma-separated list. An empty value, null or the text "null" hides the
            // grid; "a.jpg,b.jpg" gives two cells in a three-column grid.
            if (imgList.isNullOrEmpty() || imgList == "null") {
                mBind.recyclerView.gone()
            } else {
                // A new image adapter is made on each emission, replacing the earlier one.
                val circleDetailImageAdapter = CircleDetailImageAdapter()
                mBind.recyclerView.grid(3).adapter = circleDetailImageAdapter
                val list = imgList.split(",").toMutableList()
                circleDetailImageAdapter.setNewInstance(
                    list
                )
            }
            setCommentCount(it.data.comment_num)
            mBind.like.text = "${it.data.zan}"
            // The whole comment list is replaced by the one in the response, which drops any
            // comments added locally.
            baseCommentAdapter.setNewInstance(it.commentlist)

        }
    }

    /**
     * The same count goes to two views, for example 8 becomes "(8)" in the header and "8" on the
     * comment button.
     */
    private fun setCommentCount(it: Int) {
        mBind.commentCount.text = "(${it})"
        mBind.comment.text = "${it}"
    }

    /**
     * Shows whatever comment_num the loaded detail holds without changing it. The !! throws if no
     * detail has loaded.
     */
    override fun onItemRemoved() {
        setCommentCount(mViewModel.circleContentDetail.value!!.data.comment_num)
    }


    /**
     * Request failures only show the error message as a toast.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        toast(loadStatus.errorMessage)
    }


}
