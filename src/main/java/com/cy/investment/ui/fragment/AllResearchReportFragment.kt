/*
 * Lists the research reports for the single stock shown by the host activity. initView copies the
 * stock code once from the activity-scoped StockDetailsViewModel, and each stockData emission
 * copies the stock name into this fragment's view model. onRequestSuccess observes stock_name and
 * reloads the first page on every value, so the activity's stock data drives loading. Paging,
 * errors and item taps work as in AllReportFragment: getStockDetail sends the request, stockDetail
 * delivers the results to the adapter, and a tap passes source_id to ReportDetailActivity.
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
import com.cy.investment.ui.viewmodel.AllResearchReportViewModel
import com.cy.investment.ui.viewmodel.StockDetailsViewModel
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

class AllResearchReportFragment :
    BaseFragment<AllResearchReportViewModel, IndividualStockResearchReportFragmentBinding>() {

    private val reportAdapter by lazy {
        AllReportAdapter()
    }

    /**
     * Scoped to the host activity, so it is the same instance the stock details screen fills.
     */
    private val model by activityViewModels<StockDetailsViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        mBind.listSmartRefresh.refresh {
            mViewModel.getStockDetail(true)
        }.loadMore {
            mViewModel.getStockDetail(false)
        }
        mBind.listRecyclerView.run {
            vertical()
            adapter = reportAdapter
        }

        // This is a one-time copy; later changes to the activity's stock_code are not picked up
        // here.
        mViewModel.stock_code.value = model.stock_code.value

        // Passes the stock name into this fragment's view model. Together with the stock_name
        // observer in onRequestSuccess, this starts a reload.
        model.stockData.observe(this){
            mViewModel.stock_name.value = it.stock_name
        }

        reportAdapter.setOnItemClickListener { adapter, _, position ->
            val bundle = Bundle()
            bundle.putString(
                "SOURCEID",
                (adapter.data[position] as Report).source_id
            )
            toStartActivity(ReportDetailActivity::class.java, bundle)
        }
    }

    override fun onRequestSuccess() {
        // Every value of stock_name triggers getStockDetail(true, true). That includes the value
        // already set when observing starts and a repeat of the same name.
        mViewModel.stock_name.observe(this) {
            onLoadRetry()
        }
        // Each emitted page goes to loadListSuccess along with the refresh layout.
        mViewModel.stockDetail.observe(this) {
            reportAdapter.loadListSuccess(it, mBind.listSmartRefresh)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        reportAdapter.loadListError(loadStatus, mBind.listSmartRefresh)
    }

    /**
     * A retry always asks again for the first page, with both flags set to true.
     */
    override fun onLoadRetry() {
        mViewModel.getStockDetail(true, true)
    }

    inner class AllReportAdapter :
        BaseQuickAdapter<Report, BaseDataBindingHolder<ItemReportBinding>>(
            R.layout.item_report
        ) {
        override fun convert(
            holder: BaseDataBindingHolder<ItemReportBinding>,
            item: Report
        ) {
            val viewBinding = holder.dataBinding
            viewBinding?.apply {
                trend.text = item.report_type + " | " + item.pdf_pagenum + "页"
                securitiesCompany.text = item.org_name
                time.text = item.report_time
                if (item.rate.isNullOrBlank()) {
                    rate.gone()
                } else {
                    rate.visible()
                    rate.text = item.rate
                }
                // Cleared before appending because holders are reused; otherwise titles would pile
                // up across rows.
                title.text = ""
                // Unlike the adapter in AllReportFragment, this one adds no stock-name prefix; the
                // title starts with item.title.
                title.append(item.title)
                // Prize reports get a medal drawable. Its bounds are set only when getDrawableExt
                // returns a drawable, and they use the drawable's minimum size.
                if (item.is_prize == 1) {
                    val spShop = SpannableString("图片")
                    //设置奖牌图标
                    val bitmap = getDrawableExt(R.mipmap.ic_medal)
                    bitmap?.setBounds(
                        0,
                        0,
                        bitmap.minimumWidth,
                        bitmap.minimumHeight
                    )
                    // The span covers every character of the placeholder text.
                    spShop.setSpan(
                        //设置图标显示
                        HotelListImageSpan(bitmap),
                        0,
                        spShop.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    title.append(spShop)
                }
                // Applies pending binding changes right away, before the row is shown.
                executePendingBindings()
            }
        }
    }
}
