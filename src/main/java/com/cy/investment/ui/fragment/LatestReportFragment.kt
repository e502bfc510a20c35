/*
 * Shows a paged list of research reports in a pull-to-refresh RecyclerView and opens a detail
 * screen for the tapped row. Refresh, load-more, the first lazy load and retry all call the view
 * model's getReport. Its report LiveData is observed in onRequestSuccess and passed with the
 * refresh layout to loadListSuccess, while errors go to loadListError. The inner adapter builds
 * each row, including a styled title made from the stock name, the report title and an optional
 * medal image.
 */
package com.cy.investment.ui.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cy.investment.R
import com.cy.investment.app.base.BaseFragment
import com.cy.investment.app.widget.HotelListImageSpan
import com.cy.investment.data.response.Report
import com.cy.investment.databinding.ItemReportBinding
import com.cy.investment.databinding.LatestReportFragmentBinding
import com.cy.investment.ui.activity.ReportDetailActivity
import com.cy.investment.ui.viewmodel.LatestReportViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.ext.getColorExt
import com.lc.mvvmhelper.ext.getDrawableExt
import com.lc.mvvmhelper.ext.gone
import com.lc.mvvmhelper.ext.loadListError
import com.lc.mvvmhelper.ext.loadListSuccess
import com.lc.mvvmhelper.ext.loadMore
import com.lc.mvvmhelper.ext.refresh
import com.lc.mvvmhelper.ext.toStartActivity
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.ext.visible
import com.lc.mvvmhelper.net.LoadStatusEntity

/**
 * 研报
 */
class LatestReportFragment : BaseFragment<LatestReportViewModel, LatestReportFragmentBinding>() {

    private val reportAdapter by lazy {
        LatestReportAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Refresh passes true and load-more passes false to getReport; that first argument is the
        // only difference between the two paths.
        mBind.listSmartRefresh
            .refresh {
                mViewModel.getReport(true)
            }
            .loadMore {
                mViewModel.getReport(false)
            }
        mBind.recyclerView.vertical().adapter = reportAdapter
        reportAdapter.setOnItemClickListener { adapter, view, position ->
            val report = adapter.data[position] as Report
            toStartActivity(
                ReportDetailActivity::class.java,
                bundleOf("SOURCEID" to report.source_id)
            )
        }

        // Bound to viewLifecycleOwner, so the observer is dropped with the view; only the value 2
        // scrolls to the top and starts an automatic refresh.
        LiveEventBus.get<Int>("navigation3_selectedTabPosition").observe(viewLifecycleOwner) {
            if (it == 2) {
                mBind.recyclerView.scrollToPosition(0)
                mBind.listSmartRefresh.autoRefresh()
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.report.observe(this) { pageResponse ->
            mBind.listSmartRefresh.apply {
                reportAdapter.loadListSuccess(
                    pageResponse,
                    this
                )
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        mBind.listSmartRefresh.apply {
            reportAdapter.loadListError(
                loadStatus,
                this
            )
        }
    }

    override fun lazyLoadData() {
        // The first lazy load reuses the retry path, so both send the same getReport(true, true)
        // request.
        onLoadRetry()
    }

    override fun onLoadRetry() {
        mViewModel.getReport(true, true)
    }

    override fun getLoadingView() = mBind.listSmartRefresh

    inner class LatestReportAdapter :
        BaseQuickAdapter<Report, BaseDataBindingHolder<ItemReportBinding>>(R.layout.item_report) {

        override fun convert(holder: BaseDataBindingHolder<ItemReportBinding>, item: Report) {
            holder.dataBinding?.run {
                // For example, report_type "A" with pdf_pagenum 12 gives "A | 12页".
                trend.text = "${item.report_type} | ${item.pdf_pagenum}页"
                securitiesCompany.text = item.org_name
                time.text = item.report_time
                // Both branches set visibility because rows are recycled; a null or blank rate
                // hides the view instead of showing it empty.
                if (item.rate.isNullOrBlank()) {
                    rate.gone()
                } else {
                    rate.visible()
                    rate.text = item.rate
                }
                // Cleared first because the following steps only append, and a recycled row would
                // otherwise keep the previous report's title.
                title.text = ""
                if (item.is_stock == 1) {
                    val stockName = SpannableString(item.stock_name)
                    // Only when is_stock is 1 is the whole stock name coloured and wrapped in 【 】
                    // ahead of the title.
                    stockName.setSpan(
                        ForegroundColorSpan(
                            getColorExt(R.color.colorBottomNavSelect)
                        ),
                        0, stockName.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    title.append("【")
                    title.append(stockName)
                    title.append("】")
                }
                title.append(item.title)
                if (item.is_prize == 1) {
                    val medal = SpannableString("图片")
                    val drawable = getDrawableExt(R.mipmap.ic_medal)
                    drawable?.let {
                        // Gives the drawable its minimum width and height as bounds, since a new
                        // Drawable starts with empty bounds.
                        it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                    }
                    // The image span covers every character of medal, so the image is drawn after
                    // the title text in place of those characters.
                    medal.setSpan(
                        HotelListImageSpan(drawable),
                        0, medal.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    title.append(medal)
                }
                executePendingBindings()
            }
        }
    }

}
