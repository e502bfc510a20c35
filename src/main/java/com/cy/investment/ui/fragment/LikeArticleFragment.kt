/*
 * Shows a pageable list of articles in a vertical RecyclerView with pull-to-refresh and load-more.
 * Gestures and retries ask LikeArticleViewModel for pages. A successful request makes
 * onRequestSuccess feed listData into the adapter, and a failed one goes to onRequestError.
 */
package com.cy.investment.ui.fragment

import android.os.Bundle
import com.cy.investment.app.base.BaseFragment
import com.cy.investment.databinding.CollectArticleFragmentBinding
import com.cy.investment.ui.adapter.CollectArticleAdapter
import com.cy.investment.ui.viewmodel.LikeArticleViewModel
import com.lc.mvvmhelper.ext.loadListError
import com.lc.mvvmhelper.ext.loadListSuccess
import com.lc.mvvmhelper.ext.loadMore
import com.lc.mvvmhelper.ext.refresh
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.net.LoadStatusEntity

class LikeArticleFragment :
    BaseFragment<LikeArticleViewModel, CollectArticleFragmentBinding>() {

    /**
     * Built lazily with an empty list, so the adapter exists before any data arrives and initView
     * can attach it at once.
     */
    val myCollectAdapter: CollectArticleAdapter by lazy {
        CollectArticleAdapter(arrayListOf())
    }

    companion object {
        fun newInstance() = LikeArticleFragment()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A refresh gesture asks for a list with true and load-more with false. The same layout is
        // later passed to loadListSuccess and loadListError.
        mBind.refreshLayout.refresh { mViewModel.getList(true) }.loadMore { mViewModel.getList(false) }
        mBind.recyclerView.vertical().adapter = myCollectAdapter
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this, {
            myCollectAdapter.loadListSuccess(it, mBind.refreshLayout)
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        myCollectAdapter.loadListError(loadStatus, mBind.refreshLayout)
    }

    /**
     * The first load goes through onLoadRetry, so the initial request and a retry send the same
     * getList(true, true) call.
     */
    override fun lazyLoadData() {
        //这里写懒加载后请求数据的逻辑
        onLoadRetry()
    }

    override fun onLoadRetry() {
        mViewModel.getList(true, true)
    }

}
