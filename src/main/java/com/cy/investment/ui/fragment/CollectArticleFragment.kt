/*
 * Lists collected articles with pull-to-refresh and paging through
 * CollectArticleViewModel.getList. Loading waits for lazyLoadData, which makes the same first-page
 * request as a retry. Results and errors are passed to the adapter along with the refresh layout.
 */
package com.cy.investment.ui.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import com.cy.investment.app.base.BaseFragment
import com.cy.investment.databinding.CollectArticleFragmentBinding
import com.cy.investment.ui.adapter.CollectArticleAdapter
import com.cy.investment.ui.viewmodel.CollectArticleViewModel
import com.lc.mvvmhelper.ext.loadListError
import com.lc.mvvmhelper.ext.loadListSuccess
import com.lc.mvvmhelper.ext.loadMore
import com.lc.mvvmhelper.ext.refresh
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.net.LoadStatusEntity

class CollectArticleFragment : BaseFragment<CollectArticleViewModel, CollectArticleFragmentBinding>() {

    companion object {
        fun newInstance() = CollectArticleFragment()
    }

    val myCollectAdapter: CollectArticleAdapter by lazy {
        CollectArticleAdapter(arrayListOf())
    }


    /**
     * The first request is made here, not in initView, so nothing loads until this hook is called.
     */
    override fun lazyLoadData() {
        onLoadRetry()
    }


    override fun initView(savedInstanceState: Bundle?) {
        mBind.refreshLayout.refresh {
            mViewModel.getList(isRefresh = true)
        }.loadMore {
            mViewModel.getList(isRefresh = false)
        }
        mBind.recyclerView.vertical().adapter = myCollectAdapter
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this, Observer {
            myCollectAdapter.loadListSuccess(it, mBind.refreshLayout)
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        myCollectAdapter.loadListError(loadStatus, mBind.refreshLayout)
    }

    override fun onLoadRetry() {
        // Always restarts at the first page with loadingXml set, unlike the refresh and load-more
        // calls in initView.
        mViewModel.getList(isRefresh = true, loadingXml = true)
    }


}
