/*
 * Shows a paged list of research reports for one stock inside the stock details screen. At init
 * the stock code is copied from the activity-scoped StockDetailsViewModel into this fragment's own
 * view model, and observing that code starts a full load through onLoadRetry. Pull-to-refresh
 * requests with true and load-more with false, and both results pass through loadListSuccess or
 * loadListError into the adapter and refresh layout. Tapping a row opens the report detail screen
 * with that report's source_id.
 */
package com.cy.investment.ui.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import androidx.fragment.app.activityViewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cy.investment.R
import com.cy.investment.app.base.BaseFragment
import com.cy.investment.app.widget.HotelListImageSpan
import com.cy.investment.data.response.Report
import com.cy.investment.databinding.IndividualStockResearchReportFragmentBinding
import com.cy.investment.databinding.ItemReportBinding
import com.cy.investment.ui.activity.ReportDetailActivity
import com.cy.investment.ui.viewmodel.IndividualStockResearchReportViewModel
import com.cy.investment.ui.viewmodel.StockDetailsViewModel
import com.lc.mvvmhelper.ext.gone
import com.lc.mvvmhelper.ext.getDrawableExt
import com.lc.mvvmhelper.ext.loadListError
import com.lc.mvvmhelper.ext.loadListSuccess
import com.lc.mvvmhelper.ext.loadMore
import com.lc.mvvmhelper.ext.refresh
import com.lc.mvvmhelper.ext.toStartActivity
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.ext.visible
import com.lc.mvvmhelper.net.LoadStatusEntity

class IndividualStockResearchReportFragment :
    BaseFragment<IndividualStockResearchReportViewModel, IndividualStockResearchReportFragmentBinding>() {

    private val reportAdapter: AllReportAdapter by lazy {
        AllReportAdapter()
    }

    /**
     * This view model is scoped to the host activity, so the stock_code set there is visible in
     * this fragment.
     */
    private val model: StockDetailsViewModel by activityViewModels()

    override fun initView(savedInstanceState: Bundle?) {
        mBind.listSmartRefresh.refresh {
            mViewModel.getStockDetail(true)
        }.loadMore {
            mViewModel.getStockDetail(false)
        }
        mBind.listRecyclerView.vertical().adapter = reportAdapter
        // The code is copied once here, and later changes in the activity model are not followed.
        mViewModel.stock_code.value = model.stock_code.value
        reportAdapter.setOnItemClickListener { adapter, view, position ->
            val data = (adapter.data[position] as Report)
            val bundle = Bundle()
            bundle.putString("SOURCEID", data.source_id)
            toStartActivity(ReportDetailActivity::class.java,bundle)
        }
    }


    override fun onRequestSuccess() {
        // The value was set in initView before this observer exists, so LiveData delivers it once
        // the observer is active, and that triggers the first load.
        mViewModel.stock_code.observe(this){
            onLoadRetry()
        }
        mViewModel.stockDetail.observe(this) {
            reportAdapter.loadListSuccess(it, mBind.listSmartRefresh)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        reportAdapter.loadListError(loadStatus, mBind.listSmartRefresh)
    }

    override fun onLoadRetry() {
        // This reloads from the first page, since true is the same flag the refresh callback
        // passes.
        mViewModel.getStockDetail(true, true)
    }

    inner class AllReportAdapter :
        BaseQuickAdapter<Report, BaseDataBindingHolder<ItemReportBinding>>(R.layout.item_report) {
        override fun convert(
            holder: BaseDataBindingHolder<ItemReportBinding>, item: Report
        ) {
            holder.dataBinding?.run {
                // For example, report_type "X" with pdf_pagenum 32 shows "X | 32页".
                trend.text = """${item.report_type} | ${item.pdf_pagenum}页"""
                securitiesCompany.text = item.org_name
                time.text = item.report_time
                val rate = item.rate
                // Row holders are recycled, so the else branch must call visible() to undo a hide
                // left by an earlier item with no rate.
                if (rate.isNullOrBlank()) {
                    this.rate.gone()
                } else {
                    this.rate.visible()
                    this.rate.text = item.rate
                }
                // The title is cleared before appending so a reused holder does not keep the
                // previous item's title and medal.
                title.text = ""
                title.append(item.title)
                if (item.is_prize == 1) {
                    // The placeholder characters are fully covered by the image span, so the medal
                    // icon shows in their place.
                    val imageSpan = SpannableString("图片")
                    val drawable = getDrawableExt(R.mipmap.ic_medal)
                    drawable?.run {
                        // The bounds are set to the drawable's minimum size because an image span
                        // draws within the drawable's bounds, and a null drawable skips this step.
                        this.setBounds(0, 0, minimumWidth, minimumHeight)
                    }
                    imageSpan.setSpan(
                        HotelListImageSpan(drawable),
                        0, imageSpan.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    title.append(imageSpan)
                }
                // Bindings run now rather than on the next frame, so the row is measured with this
                // item's data.
                executePendingBindings()
            }
        }
    }
}
