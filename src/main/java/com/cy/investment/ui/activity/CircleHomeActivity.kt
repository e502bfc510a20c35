/*
 * Shows a circle's home page and lets the user join or apply to it. The Circle passed in the
 * intent extras goes into the view model's circle LiveData. The observers registered in
 * onRequestSuccess then fetch and render the circle detail and the trial-reading list. The join
 * button uses the loaded detail to choose between joining directly and sending an application with
 * a verification message. Request errors only show a toast.
 */
package com.cy.investment.ui.activity

import android.os.Bundle
import coil.load
import coil.transform.CircleCropTransformation
import com.cy.investment.R
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.ext.initBack
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.Circle
import com.cy.investment.databinding.ActivityCircleHomeBinding
import com.cy.investment.ui.adapter.TrialReadingAdapter
import com.cy.investment.ui.viewmodel.CircleHomeViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.ext.toStartActivity
import com.lc.mvvmhelper.ext.toast
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.net.LoadStatusEntity
import com.lxj.xpopup.XPopup

class CircleHomeActivity :
    BaseActivity<CircleHomeViewModel, ActivityCircleHomeBinding>() {

    // 试读章节adapter
    private val trialReadingAdapter: TrialReadingAdapter by lazy { TrialReadingAdapter() }


    override fun initView(savedInstanceState: Bundle?) {
        // The back action closes the screen; the app-name title is replaced by the circle title
        // once the detail arrives.
        mToolbar.initBack(getString(R.string.app_name), "", 0, null, false, false, true, false, false, {
            finish()
        }, {})
        // Set before any observer exists; LiveData hands this value to the circle observer once it
        // is registered, which triggers the detail request.
        mViewModel.circle.value = intent.extras?.getParcelable<Circle>("circle")

        /**
         * 加入圈子
         */
        mBind.joinCircle.setOnClickListener {
            if (!SP.isLogin()){  // 未登录，则去登录
                toStartActivity(WXLoginActivity::class.java)
                // The page is closed after redirecting, so it must be reopened after logging in.
                finish()
                return@setOnClickListener
            }
            // If the detail has not loaded yet, this comparison is false, so the apply dialog is
            // shown instead of a direct join.
            if (mViewModel.circleDetail.value?.data?.open_status == 0){ // 不需要验证申请，直接加入
                mViewModel.joinCircle {
                    // Subscribers of "refresh_circle" reload before the joined-circle page opens
                    // with the same Circle.
                    LiveEventBus.get<String>("refresh_circle").post("")
                    toStartActivity(CircleHomeAddedActivity::class.java,Bundle().apply {
                        putParcelable("circle",mViewModel.circle.value)
                    })
                    finish()
                }
            }else{
                // 申请加入
                XPopup.Builder(this@CircleHomeActivity)
                    .autoOpenSoftInput(true) //自动打开输入法
                    .isDestroyOnDismiss(true) //关闭后销毁弹窗
                    .asInputConfirm("请填写验证消息", null, null,
                        mViewModel.circleDetail.value?.data?.verify
                        , {
                            // it is the message typed into the dialog.
                            mViewModel.applyCircle(it){
                                toast("已提交申请")
                            }
                        }, {}, R.layout.dialog_verify).show()
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()

        // 获取圈子详情
        mViewModel.circle.observe(this,{
            // Every change of circle refetches its detail.
            mViewModel.getCircleDetail() })

        // 圈子详情数据变化
        mViewModel.circleDetail.observe(this,{
            mBind.model = it

            // 圈子背景
            mBind.ivCircleBg.load(it.data.circle_imgbg) {
                crossfade(true)
            }
            mBind.circleTitle.text = it.data.title
            // A long_time of 12 shows as 创建12天.
            mBind.time.text = "创建${it.data.long_time}天"

            mToolbar.setTitle(it.data.title)
            // 群主头像
            mBind.userHeadImg.load(it.data.userimg) {
                crossfade(true)
                placeholder(R.mipmap.ic_default_avatar)
                error(R.mipmap.ic_default_avatar)
                transformations(CircleCropTransformation())
            }

            mBind.circleDes.text = "编辑帖子${it.data.circle_content_num}篇"
        })

        // 试读章节
        mViewModel.reading.observe(this,{
            // Each emission replaces the whole list rather than appending to it.
            mBind.recyclerView.vertical().adapter = trialReadingAdapter
            trialReadingAdapter.setNewInstance(it.data.toMutableList())
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Failures only toast the message; nothing is retried.
        toast(loadStatus.errorMessage)
    }
}
