/*
 * Shows a user's posts through MyPrimaryAdapter in a list that supports refresh and paging. The
 * list is fed by MyPrimaryViewModel, using the user id from the activity-wide
 * UserHomePageViewModel. The avatar and nickname arrive separately over LiveEventBus and are
 * stored on the adapter. Setting userId in lazyLoadData triggers a first-page reload through the
 * userId observer, and each listData emission is pushed into the adapter and refresh layout.
 */
package com.cy.investment.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.cy.investment.app.base.ScrollableFragment
import com.cy.investment.databinding.HisOriginalFragmentBinding
import com.cy.investment.ui.adapter.MyPrimaryAdapter
import com.cy.investment.ui.viewmodel.MyPrimaryViewModel
import com.cy.investment.ui.viewmodel.UserHomePageViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.ext.loadListError
import com.lc.mvvmhelper.ext.loadListSuccess
import com.lc.mvvmhelper.ext.loadMore
import com.lc.mvvmhelper.ext.refresh
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.net.LoadStatusEntity

class HisOriginalFragment: ScrollableFragment<MyPrimaryViewModel, HisOriginalFragmentBinding>() {
    companion object {
        fun newInstance(): HisOriginalFragment {
            return HisOriginalFragment()
        }
    }
    private val model: UserHomePageViewModel by activityViewModels()
    private val myPrimaryAdapter by lazy { MyPrimaryAdapter(mViewModel,arrayListOf()) }


    override fun initView(savedInstanceState: Bundle?) {
        // observeSticky also delivers the last value posted before this subscription, so an avatar
        // or nickname sent earlier still reaches the adapter. Both observers end with the view
        // lifecycle.
        LiveEventBus.get<String>("avatar_img").observeSticky(viewLifecycleOwner, Observer<String> { t ->
            myPrimaryAdapter.avatar = t
        })
        LiveEventBus.get<String>("nickname").observeSticky(viewLifecycleOwner, Observer<String> { t ->
            myPrimaryAdapter.nickname = t
        })
        mBind.listSmartRefresh.run {
            refresh {
                mViewModel.getList(true)
            }.loadMore {
                mViewModel.getList(false)
            }
        }
        mBind.recyclerView.run {
            vertical()
            adapter = myPrimaryAdapter
        }

    }

    override fun lazyLoadData() {
        mViewModel.userId.value=model.userId.value
    }

    override fun onRequestSuccess() {
        mViewModel.userId.observe(this,{
            onLoadRetry()
        })
       mViewModel.listData.observe(this,{
            myPrimaryAdapter.loadListSuccess(it,mBind.listSmartRefresh)
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of this note-list request put the adapter into its error state, and
        // failures with any other requestCode leave the list unchanged.
        if (loadStatus.requestCode == "/apps/api/fupanapi/mynote") {
            myPrimaryAdapter.loadListError(loadStatus,mBind.listSmartRefresh)
        }
    }
    /**
     * Performs the same first-page reload that the userId observer triggers.
     */
    override fun onLoadRetry() {
           mViewModel.getList(true,true)
    }
}
