/*
 * Shows a paged list of research reports that the user filters with a radio group. Pull to
 * refresh, load more, a radio change and retry all call AllReportViewModel.getReport. Results come
 * back through the view model's report LiveData and go to loadListSuccess, and failures go to
 * loadListError; both calls also receive the SmartRefresh layout. The chosen filter is kept in the
 * view model's type LiveData, and each radio change sets it before asking again. Tapping a row
 * opens ReportDetailActivity with that report's source_id.
 */
package com.cy.investment.ui.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cy.investment.R
import com.cy.investment.app.base.BaseFragment
import com.cy.investment.app.widget.HotelListImageSpan
import com.cy.investment.data.response.Report
import com.cy.investment.databinding.AllReportFragmentBinding
import com.cy.investment.databinding.ItemReportBinding
import com.cy.investment.ui.activity.ReportDetailActivity
import com.cy.investment.ui.viewmodel.AllReportViewModel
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

class AllReportFragment : BaseFragment<AllReportViewModel, AllReportFragmentBinding>() {

    /**
     * Created on first access, so the RecyclerView, the click listener and the result callbacks
     * all use the same adapter instance.
     */
    private val reportAdapter by lazy {
        AllReportAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Pull-to-refresh passes true and load-more passes false; what each flag means for paging
        // is decided inside getReport.
        mBind.listSmartRefresh.refresh {
            mViewModel.getReport(true)
        }.loadMore {
            mViewModel.getReport(false)
        }
        mBind.recyclerView.run {
            vertical()
            adapter = reportAdapter
        }
        // Each button maps to a fixed type code (rb1 to 4, rb2 to 6, rb3 to 5, rb4 to 7). The code
        // is written before getReport(true, true), so the new request uses the new filter. An id
        // that matches none of them leaves type as it was but still reloads.
        mBind.rg.setOnCheckedChangeListener { _, i ->
            if (i == mBind.rb1.id) {
                mViewModel.type.value = 4
            } else if (i == mBind.rb2.id) {
                mViewModel.type.value = 6
            } else if (i == mBind.rb3.id) {
                mViewModel.type.value = 5
            } else if (i == mBind.rb4.id) {
                mViewModel.type.value = 7
            }
            mViewModel.getReport(true, true)
        }

        // Reads the tapped row from adapter.data, casts it to Report, and passes its source_id to
        // the detail screen under the key "SOURCEID".
        reportAdapter.setOnItemClickListener { adapter, _, position ->
            val bundle = Bundle()
            bundle.putString(
                "SOURCEID",
                (adapter.data[position] as Report).source_id
            )
            toStartActivity(ReportDetailActivity::class.java, bundle)
        }

        // Tied to viewLifecycleOwner, so observation ends with the view. When the tab-position
        // event carries 3, the list jumps to the top and autoRefresh starts the refresh callback
        // above, which reloads the first page.
        LiveEventBus.get<Int>("navigation3_selectedTabPosition").observe(viewLifecycleOwner) {
            if (it == 3) {
                mBind.recyclerView.scrollToPosition(0)
                mBind.listSmartRefresh.autoRefresh()
            }
        }
    }

    override fun onRequestSuccess() {
        // Each list the view model emits goes to loadListSuccess along with the refresh layout, so
        // the helper can update both the adapter and the layout.
        mViewModel.report.observe(this) {
            reportAdapter.loadListSuccess(it, mBind.listSmartRefresh)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        reportAdapter.loadListError(loadStatus, mBind.listSmartRefresh)
    }

    /**
     * The first lazy load reuses the retry path, so the first load and a retry send the same
     * getReport(true, true) request.
     */
    override fun lazyLoadData() {
        onLoadRetry()
    }

    override fun onLoadRetry() {
        mViewModel.getReport(true, true)
    }

    override fun getLoadingView(): View = mBind.listSmartRefresh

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
                // For example, report_type "X" and pdf_pagenum 12 give "X | 12页".
                trend.text = item.report_type + " | " + item.pdf_pagenum + "页"
                securitiesCompany.text = item.org_name
                time.text = item.report_time
                // Both branches set visibility because holders are reused; without gone(), a row
                // with no rate would still show the previous row's rate.
                if (item.rate.isNullOrBlank()) {
                    rate.gone()
                } else {
                    rate.visible()
                    rate.text = item.rate
                }
                // The title is built by appending, so it is cleared first; otherwise a reused
                // holder would keep adding to the old title.
                title.text = ""
                // For stock reports the name is wrapped in 【】 and only the name is coloured. For
                // example, stock_name "ABC" and title "T" give "【ABC】T".
                if (item.is_stock == 1) {
                    val spName = SpannableString(item.stock_name)
                    spName.setSpan(
                        //设置股票名称字体颜色
                        ForegroundColorSpan(getColorExt(R.color.colorBottomNavSelect)),
                        0,
                        spName.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    title.append("【")
                    title.append(spName)
                    title.append("】")
                }
                title.append(item.title)
                // Prize reports get a medal drawable after the title. getDrawableExt can return
                // null, so bounds are set only when a drawable exists. A drawable has no bounds
                // until they are set, and here they come from its minimum size.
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
                // Runs pending binding work now instead of waiting for the next frame, so the row
                // is complete before it is shown.
                executePendingBindings()
            }
        }
    }
}
