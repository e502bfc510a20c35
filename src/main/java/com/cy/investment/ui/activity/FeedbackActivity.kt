/*
 * Feedback screen: the toolbar's send action posts the feedback held by the view model, which the
 * layout reads through vm and the activity's lifecycle.
 */
package com.cy.investment.ui.activity

import android.os.Bundle
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.ext.initBack
import com.cy.investment.databinding.ActivityFeedbackBinding
import com.cy.investment.ui.viewmodel.CreateCircleViewModel
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.lc.mvvmhelper.ext.toast
import com.lc.mvvmhelper.net.LoadStatusEntity

class FeedbackActivity : BaseActivity<CreateCircleViewModel, ActivityFeedbackBinding>() {
    private var selectPhotos = arrayListOf<Photo>()
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("意见反馈", "发送", hideMore = true, hideMenuWitBg = false, onMenuWithBg = {
            mViewModel.postFeedback {
                toast("发送成功")
                finish()
            }
        }, onBack = { finish() })
        mBind.lifecycleOwner = this
        mBind.vm = mViewModel
    }

    /**
     * Runs the base handling first, then shows the failed request's message.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        toast(loadStatus.errorMessage)
    }
}
