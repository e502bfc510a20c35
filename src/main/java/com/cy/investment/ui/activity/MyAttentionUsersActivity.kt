/*
 * Shows a paged, pull-to-refresh list of the users followed by either the signed-in user or the
 * user whose id arrives under the "USER_ID" extra. initView stores that id in the view model and
 * picks the title from it. It wires refresh to getList(true) and load-more to getList(false), then
 * starts the first load through onLoadRetry. Loaded lists reach the adapter through the listData
 * observer, and failures reach it through onRequestError.
 */
package com.cy.investment.ui.activity

import android.os.Bundle
import com.cy.investment.R
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.ext.initBack
import com.cy.investment.app.util.SP
import com.cy.investment.databinding.ActivityMyAttentionUsersBinding
import com.cy.investment.ui.adapter.MyAttentionUsersAdapter
import com.cy.investment.ui.viewmodel.MyAttentionUsersViewModel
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
 * describe：我的、他的关注
 *
 **/
open class MyAttentionUsersActivity : BaseActivity<MyAttentionUsersViewModel, ActivityMyAttentionUsersBinding>() {

    /**
     * Built lazily with the view model and an empty list; the RecyclerView is given this same
     * instance, so list updates and errors go to the adapter that is on screen.
     */
    private val myAttentionUsersAdapter: MyAttentionUsersAdapter by lazy { MyAttentionUsersAdapter(mViewModel, arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        // If the intent has no extras at all, the safe call yields null and SP.getUserId() is not
        // used; the default only covers an extras bundle that lacks the "USER_ID" key.
        mViewModel.currentUserId.value = intent.extras?.getString("USER_ID", SP.getUserId())
        //初始化标题
        mToolbar.initBack(
            titleStr = if (mViewModel.currentUserId.value.equals(SP.getUserId())) "我的关注" else "TA的关注",
            hideMore = true,
            onBack = { finish() }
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
            adapter = myAttentionUsersAdapter
        }
        onLoadRetry()
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this, {
            myAttentionUsersAdapter.loadListSuccess(it, mBind.listSmartRefresh)
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        myAttentionUsersAdapter.loadListError(loadStatus, mBind.listSmartRefresh)
    }

    override fun onLoadRetry() {
        mViewModel.getList(true, true)
    }
}
