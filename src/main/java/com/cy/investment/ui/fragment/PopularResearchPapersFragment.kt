/*
 * Shows a paged, pull-to-refresh list of reports, filtered by a three-way type choice held in the
 * view model. Pull-to-refresh, load-more, a type change, the first lazy load and a retry all call
 * getReport; every call except load-more passes true as its first argument. Results come back
 * through the view model's report LiveData, which onRequestSuccess connects to the adapter, and
 * failures go to loadListError. Tapping a row opens the detail screen, and a tab-position event of
 * 0 scrolls back to the top and refreshes.
 */
package com.cy.investment.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.cy.investment.app.base.BaseFragment
import com.cy.investment.data.response.Report
import com.cy.investment.databinding.PopularResearchPapersFragmentBinding
import com.cy.investment.ui.activity.ReportDetailActivity
import com.cy.investment.ui.adapter.ReportAdapter
import com.cy.investment.ui.viewmodel.PopularResearchPapersViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.ext.loadListError
import com.lc.mvvmhelper.ext.loadListSuccess
import com.lc.mvvmhelper.ext.loadMore
import com.lc.mvvmhelper.ext.refresh
import com.lc.mvvmhelper.ext.toStartActivity
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.net.LoadStatusEntity

/**
 *
 *@description 研报
 */
class PopularResearchPapersFragment : BaseFragment<PopularResearchPapersViewModel, PopularResearchPapersFragmentBinding>() {

    private val reportAdapter: ReportAdapter by lazy { ReportAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.listSmartRefresh.refresh {
            mViewModel.getReport(true)
        }.loadMore {
            mViewModel.getReport(false)
        }
        //RecyclerView Init
        mBind.recyclerView.vertical().adapter = reportAdapter

        // A type switch empties the adapter first, so rows of the previous type never sit under
        // the new choice while the reload runs.
        mBind.rg.setOnCheckedChangeListener { group, checkedId ->
            mBind.recyclerView.stopScroll()
            reportAdapter.setNewInstance(null)
            // The type must be set before the getReport call below; an id matching none of the
            // three buttons leaves the type unchanged but still reloads.
            when (checkedId) {
                mBind.rb1.id -> {
                    mViewModel.type.value = 1
                }
                mBind.rb2.id -> {
                    mViewModel.type.value = 2
                }
                mBind.rb3.id -> {
                    mViewModel.type.value = 3
                }
            }
            mViewModel.getReport(refresh = true, xml = true)
        }

        /**
         * 添加 Activity 跳转
         */
        reportAdapter.setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as Report
            // For example, a Report with is_prize 1 sends its source_id under "SOURCEID" and 1
            // under "is_prize".
            val bundle = Bundle()
            bundle.putString("SOURCEID", data.source_id)
            bundle.putInt("is_prize", data.is_prize)
            ReportDetailActivity::class.java.toStartActivity(bundle)
        }

        // Bound to the view's lifecycle. A null or non-zero position does nothing.
        LiveEventBus.get<Int>("navigation3_selectedTabPosition").observe(viewLifecycleOwner) {
            if (it != null && it == 0) {
                mBind.recyclerView.scrollToPosition(0)
                mBind.listSmartRefresh.autoRefresh()
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.run {
            // Each new report list is handed to the adapter together with the refresh layout, so
            // the adapter can end that layout's refresh or load-more state.
            report.observe(this@PopularResearchPapersFragment, Observer {
                reportAdapter.loadListSuccess(it, mBind.listSmartRefresh)
            })
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        reportAdapter.loadListError(loadStatus, mBind.listSmartRefresh)
    }

    /**
     * The first lazy load goes through the retry path, so both make the same first-page request.
     */
    override fun lazyLoadData() {
        onLoadRetry()
    }

    override fun onLoadRetry() {
        mViewModel.getReport(refresh = true, xml = true)
    }

    /**
     * The refresh layout is the view that BaseFragment receives as the loading view.
     */
    override fun getLoadingView(): View {
        return mBind.listSmartRefresh
    }
}
