/*
 * Shows another user's reposts in a refreshable list, with each row's avatar and nickname taken
 * from sticky bus events. The user id comes from the host activity's shared view model and is
 * copied into this fragment's view model when data loads lazily. Once the observers in
 * onRequestSuccess are attached, a user id change triggers onLoadRetry, and each listData update
 * fills the adapter and settles the refresh layout.
 */
package com.cy.investment.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.cy.investment.app.base.ScrollableFragment
import com.cy.investment.databinding.HisRetweetFragmentBinding
import com.cy.investment.ui.activity.ForwardDetailActivity
import com.cy.investment.ui.adapter.MyRepostAdapter
import com.cy.investment.ui.viewmodel.MyRepostViewModel
import com.cy.investment.ui.viewmodel.UserHomePageViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.ext.loadListError
import com.lc.mvvmhelper.ext.loadListSuccess
import com.lc.mvvmhelper.ext.loadMore
import com.lc.mvvmhelper.ext.refresh
import com.lc.mvvmhelper.ext.toStartActivity
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.net.LoadStatusEntity

class HisRetweetFragment : ScrollableFragment<MyRepostViewModel, HisRetweetFragmentBinding>() {

    companion object {
        fun newInstance() = HisRetweetFragment()
    }

    /**
     * Shared with the host activity, so it holds the same user id the rest of the user page uses.
     */
    private val model : UserHomePageViewModel by activityViewModels()

    /**
     * Built on first access, with an empty list that loadListSuccess fills later.
     */
    private val myRepostAdapter: MyRepostAdapter by lazy { MyRepostAdapter(mViewModel, arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {

        // Sticky observation also delivers the last value posted before subscribing. The observer
        // is bound to this fragment's view lifecycle.
        LiveEventBus.get<String>("avatar_img").observeSticky(viewLifecycleOwner, Observer {
            myRepostAdapter.avatar = it
        })

        LiveEventBus.get<String>("nickname").observeSticky(viewLifecycleOwner, Observer {
            myRepostAdapter.nickname = it
        })

        mBind.listSmartRefresh.run {
            // Pull-to-refresh passes true to getList and load-more passes false.
            refresh {
                mViewModel.getList(true)
            }.loadMore {
                mViewModel.getList(false)
            }
        }

        mBind.recyclerView.run {
            vertical()
            adapter = myRepostAdapter
        }

        myRepostAdapter.setOnItemClickListener { _, _, position ->
            val item = myRepostAdapter.data[position]
            val bundle = Bundle()
            bundle.putString("articleId", item.id)
            toStartActivity(ForwardDetailActivity::class.java, bundle)
        }
    }

    override fun lazyLoadData() {
        // Setting userId notifies the observer registered in onRequestSuccess, which reloads the
        // list.
        mViewModel.userId.value =model.userId.value
    }

    override fun onRequestSuccess() {
        // 订阅LiveData，当列表数据有更新的时候会收到通知
        with(mViewModel) {
            // Each user id change reloads the list through onLoadRetry.
            userId.observe(this@HisRetweetFragment, Observer {
                onLoadRetry()
            })
            listData.observe(this@HisRetweetFragment, Observer {
                myRepostAdapter.loadListSuccess(it,mBind.listSmartRefresh)
            })
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // 列表加载请求出错
        myRepostAdapter.loadListError(loadStatus,mBind.listSmartRefresh)

    }

    override fun onLoadRetry() {
        // Passes true as the first argument, the same as pull-to-refresh, plus a second true flag.
        mViewModel.getList(true,true)
    }

}
