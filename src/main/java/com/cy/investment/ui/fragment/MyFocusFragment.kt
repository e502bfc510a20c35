/*
 * Shows the user's followed items as a pageable vertical list backed by MyFocusViewModel, with
 * refresh and load-more on listSmartRefresh. Loading and retrying go through onLoadRetry, which
 * requests data only when SP.isLogin() is true and otherwise shows the empty UI. A
 * "selectedTabPosition" event of 0 scrolls to the top and starts a refresh. Results reach the
 * adapter through onRequestSuccess or onRequestError.
 */
package com.cy.investment.ui.fragment

import android.os.Bundle
import com.cy.investment.app.base.BaseFragment
import com.cy.investment.app.util.SP
import com.cy.investment.databinding.MyFocusFragmentBinding
import com.cy.investment.ui.adapter.MyFocusAdapter
import com.cy.investment.ui.viewmodel.MyFocusViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.ext.loadListError
import com.lc.mvvmhelper.ext.loadListSuccess
import com.lc.mvvmhelper.ext.loadMore
import com.lc.mvvmhelper.ext.refresh
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.net.LoadStatusEntity

class MyFocusFragment :
    BaseFragment<MyFocusViewModel, MyFocusFragmentBinding>() {

    /**
     * Starts with an empty list, created lazily on first use in initView.
     */
    val myFocusAdapter: MyFocusAdapter by lazy {
        MyFocusAdapter(arrayListOf())
    }

    companion object {
        fun newInstance() = MyFocusFragment()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This layout is the one used here, and it is also the one handed to the adapter helpers
        // and autoRefresh below.
        mBind.listSmartRefresh.refresh { mViewModel.getList(true) }.loadMore { mViewModel.getList(false) }
        mBind.recyclerView.vertical().adapter = myFocusAdapter
        myFocusAdapter.setOnItemClickListener { adapter, view, position ->

        }
        // Back to the top and refresh when the first tab is selected again
        LiveEventBus.get<Any>("selectedTabPosition").observe(viewLifecycleOwner) {
            // Events on this key arrive typed as Any, so only an Int equal to 0 acts. Any other
            // value or type is ignored.
            if (it is Int) {
                if (it == 0) {
                    mBind.recyclerView.scrollToPosition(0)
                    // Starts the refresh on listSmartRefresh, which leads to the refresh callback
                    // registered in initView.
                    mBind.listSmartRefresh.autoRefresh()
                }
            }
        }
    }

    override fun lazyLoadData() {
        //这里写懒加载后请求数据的逻辑
        onLoadRetry()
    }

    override fun onRequestSuccess() {
        mViewModel.listData.observe(this, {
            myFocusAdapter.loadListSuccess(it, mBind.listSmartRefresh)
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        myFocusAdapter.loadListError(loadStatus, mBind.listSmartRefresh)
    }

    override fun onLoadRetry() {
        // When logged out, no request is sent and the empty UI shows instead. This holds for both
        // the lazy first load and retries.
        if (SP.isLogin()) {
            mViewModel.getList(true, true)
        } else {
            showEmptyUi()
        }
    }

}
