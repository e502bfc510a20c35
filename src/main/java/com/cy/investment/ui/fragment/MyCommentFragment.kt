/*
 * Shows the user's comments as a pageable vertical list with pull-to-refresh and load-more.
 * Gestures and retries call MyCommentViewModel.getList. A successful request makes
 * onRequestSuccess observe listData and push each list into the adapter, and a failure goes to
 * onRequestError.
 */
package com.cy.investment.ui.fragment

import android.os.Bundle
import com.cy.investment.app.base.BaseFragment
import com.cy.investment.databinding.MyCommentFragmentBinding
import com.cy.investment.ui.adapter.MyCommentAdapter
import com.cy.investment.ui.viewmodel.MyCommentViewModel
import com.lc.mvvmhelper.ext.loadListError
import com.lc.mvvmhelper.ext.loadListSuccess
import com.lc.mvvmhelper.ext.loadMore
import com.lc.mvvmhelper.ext.refresh
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.net.LoadStatusEntity

class MyCommentFragment :
    BaseFragment<MyCommentViewModel, MyCommentFragmentBinding>() {

    /**
     * Created lazily with no arguments on first access from initView.
     */
    val myCommentAdapter: MyCommentAdapter by lazy {
        MyCommentAdapter()
    }

    companion object {
        fun newInstance() = MyCommentFragment()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Refresh passes true and load-more passes false, so the view model can tell a first-page
        // reload from a next-page request.
        mBind.refreshLayout.refresh { mViewModel.getList(true) }.loadMore { mViewModel.getList(false) }
        mBind.recyclerView.vertical().adapter = myCommentAdapter
    }

    /**
     * The first load reuses onLoadRetry, so the initial request matches a retry with getList(true,
     * true).
     */
    override fun lazyLoadData() {
        //这里写懒加载后请求数据的逻辑
        onLoadRetry()
    }

    override fun onRequestSuccess() {
        // The observer is bound to the fragment itself, and each emitted list goes to
        // loadListSuccess with the refresh layout.
        mViewModel.listData.observe(this, {
            myCommentAdapter.loadListSuccess(it, mBind.refreshLayout)
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        myCommentAdapter.loadListError(loadStatus, mBind.refreshLayout)
    }

    override fun onLoadRetry() {
        mViewModel.getList(true, true)
    }

}
