/*
 * Shows one of two notification lists in a single screen, picked by the launch extra "VERIFY": the
 * title, the adapter attached to the RecyclerView and the view-model request used for loading all
 * follow that flag. Pull-to-refresh, load-more and retry all go through load, which asks the view
 * model for a page; results come back through two LiveData streams observed in onRequestSuccess.
 * Toolbar back and system back both go through finishPage, which may start HomeActivity before
 * returning RESULT_OK.
 */
package com.cy.investment.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.cy.investment.R
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.ext.initBack
import com.cy.investment.databinding.ActivityCircleNotificationBinding
import com.cy.investment.ui.adapter.CircleNotificationListAdapter
import com.cy.investment.ui.adapter.VerifyNotificationListAdapter
import com.cy.investment.ui.viewmodel.CircleNotificationViewModel
import com.lc.mvvmhelper.base.MvvmHelper
import com.lc.mvvmhelper.ext.divider
import com.lc.mvvmhelper.ext.getColorExt
import com.lc.mvvmhelper.ext.loadListError
import com.lc.mvvmhelper.ext.loadListSuccess
import com.lc.mvvmhelper.ext.loadMore
import com.lc.mvvmhelper.ext.refresh
import com.lc.mvvmhelper.ext.toStartActivity
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.net.LoadStatusEntity
import com.lc.mvvmhelper.util.decoration.DividerOrientation

class CircleNotificationActivity :
    BaseActivity<CircleNotificationViewModel, ActivityCircleNotificationBinding>() {
    private val listAdapter: CircleNotificationListAdapter by lazy {
        CircleNotificationListAdapter(arrayListOf())
    }
    // 审核通知 (NotificationActivity's rlVerify) shows the get_apply list in this screen
    private val verify by lazy { intent.getBooleanExtra("VERIFY", false) }
    /**
     * Unlike listAdapter, this adapter is given the view model.
     */
    private val verifyAdapter by lazy { VerifyNotificationListAdapter(mViewModel, arrayListOf()) }


    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack(
            titleStr = if (verify) "审核通知" else "圈子消息",
            hideMore = true,
            onBack = { finishPage() }
        )
        // Pull-down reloads from the first page (isRefresh = true); scrolling to the end asks for
        // the next page (isRefresh = false).
        mBind.listSmartRefresh.refresh {
            load(true)
        }.loadMore {
            load(false)
        }

        mBind.recyclerView.vertical().divider {
            color = getColorExt(R.color.colorDivider)
            setDivider(1)
            includeVisible = true
            orientation = DividerOrientation.HORIZONTAL
        }.adapter = if (verify) verifyAdapter else listAdapter
        onLoadRetry()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        onLoadRetry()
    }

    /**
     * Both streams are observed, but only the adapter matching verify is attached, so only that
     * one shows data.
     */
    override fun onRequestSuccess() {
        mViewModel.circleNotificationListData.observe(this) {
            listAdapter.loadListSuccess(it, mBind.listSmartRefresh)
        }
        mViewModel.verifyNotificationListData.observe(this) {
            verifyAdapter.loadListSuccess(it, mBind.listSmartRefresh)
        }
    }

    /**
     * The error goes to the same adapter that load targeted, so the refresh layout's state is
     * cleared on the visible list.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        (if (verify) verifyAdapter else listAdapter).loadListError(
            loadStatus,
            mBind.listSmartRefresh
        )
    }
    override fun onLoadRetry() {
        // A first-page refresh with loadingXml = true; it runs at start-up and again whenever the
        // activity is re-delivered a new intent.
        load(true, true)
    }

    private fun load(isRefresh: Boolean, loadingXml: Boolean = false) =
        if (verify) mViewModel.getVerifyNotificationList(isRefresh, loadingXml)
        else mViewModel.getCircleNotificationList(isRefresh, loadingXml)

    /**
     * Routed through finishPage so system back behaves the same as the toolbar back.
     */
    override fun onBackPressed() {
        finishPage()
    }

    private fun finishPage() {
        // When MvvmHelper.isOpen() returns false, HomeActivity is started before this screen
        // closes.
        if (!MvvmHelper.isOpen()) {
            toStartActivity(HomeActivity::class.java)
        }
        setResult(Activity.RESULT_OK)
        finish()
    }
}
