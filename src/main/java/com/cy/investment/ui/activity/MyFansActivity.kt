/*
 * Shows a paged, pull-to-refresh list of fans for the signed-in user or for the user passed under
 * the "USER_ID" extra, titled "我的粉丝" or "TA的粉丝" to match. Refresh calls getList(true), load-more
 * calls getList(false), and onLoadRetry performs the first load with getList(true, true). Results
 * flow from listData into the adapter, and errors come in through onRequestError. Leaving by the
 * toolbar or the back key goes through finishPage, so the caller receives RESULT_OK.
 */
package com.cy.investment.ui.activity

import android.app.Activity
import android.os.Bundle
import com.cy.investment.R
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.ext.initBack
import com.cy.investment.app.util.SP
import com.cy.investment.databinding.ActivityMyAttentionUsersBinding
import com.cy.investment.ui.adapter.MyFansAdapter
import com.cy.investment.ui.viewmodel.MyFansViewModel
import com.lc.mvvmhelper.ext.getColorExt
import com.lc.mvvmhelper.ext.loadListError
import com.lc.mvvmhelper.ext.loadListSuccess
import com.lc.mvvmhelper.ext.loadMore
import com.lc.mvvmhelper.ext.refresh
import com.lc.mvvmhelper.ext.divider
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.net.LoadStatusEntity
import com.lc.mvvmhelper.util.decoration.DividerOrientation

/**
 * describe：我的、他的粉丝列表
 *
 **/
class MyFansActivity : BaseActivity<MyFansViewModel, ActivityMyAttentionUsersBinding>() {

    private val myFansAdapter: MyFansAdapter by lazy { MyFansAdapter(mViewModel, arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extras bundle makes this null, and the title then reads as another user's
        // unless SP.getUserId() is also null.
        mViewModel.currentUserId.value = intent.extras?.getString("USER_ID", SP.getUserId())
        //初始化标题
        mToolbar.initBack(
            titleStr = if (mViewModel.currentUserId.value.equals(SP.getUserId())) "我的粉丝" else "TA的粉丝",
            hideMore = true,
            onBack = { finishPage() }
        )
        //初始化列表
        mBind.listSmartRefresh.refresh { mViewModel.getList(true) }.loadMore { mViewModel.getList(false) }
        mBind.recyclerView.run {
            vertical()
            divider {
                setColor(getColorExt(R.color.colorDivider))
                setDivider(1)
                setEndVisible(true)
                setOrientation(DividerOrientation.HORIZONTAL)
            }
            adapter = myFansAdapter
        }
        onLoadRetry()
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this, {
            myFansAdapter.loadListSuccess(it, mBind.listSmartRefresh)
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        myFansAdapter.loadListError(loadStatus, mBind.listSmartRefresh)
    }

    override fun onLoadRetry() {
        mViewModel.getList(true, true)
    }

    /**
     * Skips the default back handling so that the result is set before the activity finishes.
     */
    override fun onBackPressed() {
        finishPage()
    }

    private fun finishPage() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
