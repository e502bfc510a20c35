/*
 * Shows a list of circles for one user that supports pull-to-refresh and paging, with the user id
 * taken from the activity-wide UserHomePageViewModel. lazyLoadData copies that id into this
 * fragment's view model. The observer on userId then reloads the first page. Each listData
 * emission is handed to the adapter together with the refresh layout. Pulling down requests the
 * first page, loading more requests the next page, and request failures put the adapter into its
 * error state.
 */
package com.cy.investment.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.cy.investment.R
import com.cy.investment.app.base.ScrollableFragment
import com.cy.investment.databinding.HisCircleFragmentBinding
import com.cy.investment.ui.activity.CircleHomeActivity
import com.cy.investment.ui.activity.CircleHomeAddedActivity
import com.cy.investment.ui.adapter.FindCircleAdapter
import com.cy.investment.ui.viewmodel.HisCircleViewModel
import com.cy.investment.ui.viewmodel.UserHomePageViewModel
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

class HisCircleFragment: ScrollableFragment<HisCircleViewModel, HisCircleFragmentBinding>() {
    companion object {
        fun newInstance():HisCircleFragment {
            return HisCircleFragment()
        }
    }
    private val findCircleAdapter by lazy { FindCircleAdapter() }
    private val model: UserHomePageViewModel by activityViewModels()

    override fun initView(savedInstanceState: Bundle?) {
        mBind.listSmartRefresh.run {
            // Pulling down passes true to start again from the first page, while loadMore passes
            // false to append the next page.
            refresh {
                mViewModel.getList(true)
            }.loadMore {
                mViewModel.getList(false)
            }
        }
        mBind.recyclerView.run {
            vertical()
            divider {
                setColor(getColorExt(R.color.colorDivider))
                setDivider(1)
                includeVisible = false
                orientation= DividerOrientation.HORIZONTAL
            }
            adapter = findCircleAdapter

        }
        // The tapped circle is passed on as the "circle" parcelable. An is_join_circle of 0 opens
        // CircleHomeActivity, and any other value, such as 1, opens CircleHomeAddedActivity.
        findCircleAdapter.setOnItemClickListener { adapter, v, position ->
            val bundle = Bundle()
            bundle.putParcelable("circle",findCircleAdapter.data[position])
            if(findCircleAdapter.data[position].is_join_circle==0){
                toStartActivity(CircleHomeActivity::class.java,bundle)
            } else{
                toStartActivity(CircleHomeAddedActivity::class.java,bundle)
            }
        }
    }

    override fun lazyLoadData() {
        // Setting userId fires the userId observer, which calls onLoadRetry, so the list only
        // loads once this assignment runs.
        mViewModel.userId.value=model.userId.value
    }

    override fun onRequestSuccess() {
        mViewModel.userId.observe(this,{
            onLoadRetry()
        })
        mViewModel.listData.observe(this,{
            findCircleAdapter.loadListSuccess(it,mBind.listSmartRefresh)
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        findCircleAdapter.loadListError(loadStatus,mBind.listSmartRefresh)
    }
    /**
     * Reloads from the first page, and is also the path taken whenever userId changes.
     */
    override fun onLoadRetry() {
        mViewModel.getList(true,true)
    }
}
