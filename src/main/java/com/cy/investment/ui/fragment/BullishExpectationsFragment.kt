/*
 * Shows a list of research reports that can be refreshed and paged. Refresh and load-more
 * gestures, retries and the first lazy load all call the view model's getReport. The observed
 * result goes to the adapter along with the refresh layout. Tapping a row opens
 * ReportDetailActivity with that report's source_id, and a bus event for tab position 1 scrolls to
 * the top and refreshes. The inner adapter builds each title from styled spans: a rank for the
 * first ten rows, an optional highlighted stock name, the title and an optional medal image.
 */
package com.cy.investment.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cy.investment.R
import com.cy.investment.app.base.BaseFragment
import com.cy.investment.app.widget.HotelListImageSpan
import com.cy.investment.data.response.Report
import com.cy.investment.databinding.BullishExpectationsFragmentBinding
import com.cy.investment.databinding.ItemReportBullishBinding
import com.cy.investment.ui.activity.ReportDetailActivity
import com.cy.investment.ui.viewmodel.BullishExpectationsViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lc.mvvmhelper.ext.getColorExt
import com.lc.mvvmhelper.ext.getDrawableExt
import com.lc.mvvmhelper.ext.loadListError
import com.lc.mvvmhelper.ext.loadListSuccess
import com.lc.mvvmhelper.ext.loadMore
import com.lc.mvvmhelper.ext.refresh
import com.lc.mvvmhelper.ext.toStartActivity
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.net.LoadStatusEntity

class BullishExpectationsFragment : BaseFragment<BullishExpectationsViewModel, BullishExpectationsFragmentBinding>() {

    private val reportAdapter by lazy {
        BullishExpectationsAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Pull-down asks the view model for reports with true and pull-up with false; here that
        // flag is the only thing that tells the two requests apart.
        mBind.listSmartRefresh.refresh {
            mViewModel.getReport(true)
        }.loadMore {
            mViewModel.getReport(false)
        }

        mBind.recyclerView.vertical().adapter = reportAdapter

        // The detail screen gets only the report's source_id, stored under the key "SOURCEID".
        reportAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as Report
            item.let {
                val bundle = Bundle()
                bundle.putString("SOURCEID", item.source_id)
                toStartActivity(ReportDetailActivity::class.java, bundle)
            }
        }

        // Position 1 is treated as this list's tab: selecting it scrolls to the top, and
        // autoRefresh runs the refresh listener above, so it ends in getReport(true); any other
        // position is ignored.
        LiveEventBus.get<Int>("navigation3_selectedTabPosition").observe(viewLifecycleOwner) {
            if (it == 1) {
                mBind.recyclerView.scrollToPosition(0)
                mBind.listSmartRefresh.autoRefresh()
            }
        }
    }

    override fun onRequestSuccess() {
        // Each list emitted by the LiveData that getReport() returns is passed to loadListSuccess
        // together with the refresh layout.
        mViewModel.getReport().observe(this) {
            reportAdapter.loadListSuccess(it, mBind.listSmartRefresh)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        reportAdapter.loadListError(loadStatus, mBind.listSmartRefresh)
    }

    /**
     * The first load goes through onLoadRetry, so the first load and a retry make the same request
     * with loadingXml = true.
     */
    override fun lazyLoadData() {
        onLoadRetry()
    }

    override fun onLoadRetry() {
        mViewModel.getReport(true, loadingXml = true)
    }

    /**
     * The base fragment gets the refresh layout as the view for its loading state.
     */
    override fun getLoadingView(): View = mBind.listSmartRefresh

    inner class BullishExpectationsAdapter : BaseQuickAdapter<Report, BaseDataBindingHolder<ItemReportBullishBinding>>(R.layout.item_report_bullish) {
        override fun convert(holder: BaseDataBindingHolder<ItemReportBullishBinding>, item: Report) {
            holder.dataBinding?.let {
                it.trend.text =
                    item.report_type + " | " + item.pdf_pagenum.toString() + "页"//归属板块
                it.securitiesCompany.text = item.org_name                   //机构名称
                it.time.text = item.report_time                             //研报时间
                it.todayPrice.text = item.today_price                       //今日建议
                it.targetPrice.text = item.target_price                     //目标价

                // Rows are recycled and every step below appends, so the title is cleared first;
                // otherwise text from the report this holder showed before would stay in front.
                it.title.text = ""
                // Positions 0 to 9 get a rank prefix of position + 1, so position 0 shows "1" and
                // position 9 shows "10", enlarged 1.2 times, bold italic and in the nav-select
                // colour.
                if (holder.layoutPosition < 10) {
                    //把1~10作为标题头
                    val startNum: Int = holder.layoutPosition + 1
                    val spStart = SpannableString(startNum.toString())
                    val numColor =
                        ForegroundColorSpan(getColorExt(R.color.colorBottomNavSelect))
                    val style = StyleSpan(Typeface.BOLD_ITALIC)
                    spStart.setSpan(
                        RelativeSizeSpan(1.2f),
                        0,
                        spStart.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    spStart.setSpan(numColor, 0, spStart.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    spStart.setSpan(style, 0, spStart.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                    it.title.append(spStart)
                }
                // For stock reports the stock name is coloured and put inside 【 】, so position 2
                // with stock name S reads "3【S】" followed by the title.
                if (item.is_stock == 1) {
                    val sp = SpannableString(item.stock_name)
                    val foregroundColorSpan =
                        ForegroundColorSpan(getColorExt(R.color.colorBottomNavSelect))
                    sp.setSpan(
                        foregroundColorSpan,
                        0,
                        sp.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    it.title.append("【")
                    it.title.append(sp)
                    it.title.append("】")
                }
                it.title.append(item.title)                                 //研报标题
                // Prize reports end with a medal image: the image span covers every character of
                // the placeholder text, and the drawable's bounds are set from its minimum width
                // and height before it is wrapped.
                if (item.is_prize == 1) {
                    val img = SpannableString("图片")
                    val drawable = getDrawableExt(R.mipmap.ic_medal)
                    drawable?.setBounds(
                        0,
                        0,
                        drawable.minimumWidth,
                        drawable.minimumHeight
                    )
                    val span = HotelListImageSpan(drawable)
                    img.setSpan(span, 0, img.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    it.title.append(img)
                }
                // Applies the binding's pending changes now, during this bind, rather than on the
                // next frame.
                it.executePendingBindings()
            }
        }
    }
}
