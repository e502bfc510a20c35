/*
 * Paged blacklist screen built on a pull-to-refresh layout around a vertical list. Refresh and
 * retry call getList with true, and load-more calls it with false. The retry call at the end of
 * initView also does the first load. Results reach the adapter through the observer set in
 * onRequestSuccess, and failures reach it through onRequestError, which lets the adapter end the
 * refresh state.
 */
package com.cy.investment.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.cy.investment.R
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.ext.initBack
import com.cy.investment.databinding.ActivityMyAttentionUsersBinding
import com.cy.investment.ui.adapter.BlackListAdapter
import com.cy.investment.ui.viewmodel.BlackListViewModel
import com.lc.mvvmhelper.ext.divider
import com.lc.mvvmhelper.ext.getColorExt
import com.lc.mvvmhelper.ext.loadListError
import com.lc.mvvmhelper.ext.loadListSuccess
import com.lc.mvvmhelper.ext.loadMore
import com.lc.mvvmhelper.ext.refresh
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.net.LoadStatusEntity
import com.lc.mvvmhelper.util.decoration.DividerOrientation

/**
 * Description:黑名单
 */
class BlackListActivity : BaseActivity<BlackListViewModel, ActivityMyAttentionUsersBinding>() {

    /**
     * The adapter is lazy so it is created on first use, when mViewModel is available, and it
     * starts empty.
     */
    private val blackListAdapter: BlackListAdapter by lazy { BlackListAdapter(mViewModel, arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack(
            titleStr = "黑名单",
            hideMore = true,
            onBack = {
                finish()
            })

        mBind.listSmartRefresh.refresh {
            mViewModel.getList(true)
        }.loadMore {
            mViewModel.getList(false)
        }

        // Rows get a one-unit horizontal divider in the divider colour. includeVisible is set to
        // false.
        mBind.recyclerView.vertical().divider {
            setColor(getColorExt(R.color.colorDivider))
            setDivider(1)
            includeVisible = false
            orientation = DividerOrientation.HORIZONTAL
        }
        mBind.recyclerView.adapter = blackListAdapter
        // This starts the first load the same way a retry does.
        onLoadRetry()
    }

    override fun onRequestSuccess() {
        mViewModel.getListData().observe(this, Observer {
            // The adapter merges or replaces the page and stops the refresh or load-more
            // animation.
            blackListAdapter.loadListSuccess(it, mBind.listSmartRefresh)
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        blackListAdapter.loadListError(loadStatus, mBind.listSmartRefresh)
    }

    override fun onLoadRetry() {
        mViewModel.getList(true, true)
    }
}
