/*
 * Searches research reports and lists the results, highlighting the query words in each title. The
 * query lives in the view model's content value and comes from the launch extra or from the
 * keyboard's search action. getReport then fills the report list, which the observer set in
 * onRequestSuccess feeds into the adapter, while a second observer writes the query back into the
 * search bar. Pull-to-refresh and load-more use the same refresh layout that errors report to.
 */
package com.cy.investment.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cy.investment.R
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.ext.initBack
import com.cy.investment.app.ext.stripHT
import com.cy.investment.app.util.KeyWordUtil
import com.cy.investment.data.response.ReportDetailData
import com.cy.investment.databinding.ActivityReportSearchBinding
import com.cy.investment.databinding.ItemReportBinding
import com.cy.investment.ui.viewmodel.ReportSearchViewModel
import com.lc.mvvmhelper.ext.getColorExt
import com.lc.mvvmhelper.ext.gone
import com.lc.mvvmhelper.ext.hideKeyboard
import com.lc.mvvmhelper.ext.loadListError
import com.lc.mvvmhelper.ext.loadListSuccess
import com.lc.mvvmhelper.ext.loadMore
import com.lc.mvvmhelper.ext.refresh
import com.lc.mvvmhelper.ext.toStartActivity
import com.lc.mvvmhelper.ext.vertical
import com.lc.mvvmhelper.ext.visible
import com.lc.mvvmhelper.net.LoadStatusEntity

/**
 * 研报搜索
 */
class ReportSearchActivity : BaseActivity<ReportSearchViewModel, ActivityReportSearchBinding>() {

    /**
     * An inner class instance, so that convert can read the current query from the view model
     * while binding each row.
     */
    private val rsa: ReportSearchAdapter by lazy { ReportSearchAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack(titleStr = "搜索研报", hideMore = true, onBack = { finish() })
        // The query may come in with the launch intent. The adapter also reads this value to
        // highlight matching words in titles, and treats a missing value as an empty query.
        mViewModel.content.value = intent.extras?.getString("SEARCH_REPORT")
        // true starts again from the first page and false appends the next one; the extra true
        // flag is passed only by the initial load, retries and explicit searches.
        mBind.listSmartRefresh.refresh { mViewModel.getReport(true) }.loadMore { mViewModel.getReport(false) }
        mBind.listRecyclerView.vertical().adapter = rsa
        //点击条目
        rsa.setOnItemClickListener { adapter, _, position ->
            val bean: ReportDetailData = adapter.data[position] as ReportDetailData
            // Opens the detail screen for the tapped report, with its source_id passed under
            // SOURCEID.
            val bundle = Bundle().apply { putString("SOURCEID", bean.source_id) }
            toStartActivity(ReportDetailActivity::class.java, bundle)
        }
        onLoadRetry()
        // With the button hidden, the keyboard's search action is the only way to submit a query.
        mBind.searchBar.setSearchBtnVisibility(View.GONE)

        mBind.searchBar.setOnEditorActionListener { _: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val queryStr = mBind.searchBar.getTextSearch()
                // An empty bar keeps the previous query and list, but the action is still
                // consumed.
                if (queryStr.isNotEmpty()) {
                    mViewModel.content.value = queryStr
                    mViewModel.getReport(true, true)
                }
                true
            } else {
                false
            }
        }
    }

    /**
     * Registers the observers; the keyboard is hidden after each result, and also after each
     * error, so it does not cover the list.
     */
    override fun onRequestSuccess() {
        //请求结果
        mViewModel.report.observe(this) { it ->
            rsa.loadListSuccess(it, mBind.listSmartRefresh)
            //隐藏键盘
            mBind.listRecyclerView.hideKeyboard()
        }
        // Shows the active query in the search bar, so a query passed at launch appears as if it
        // had been typed.
        mViewModel.content.observe(this) {
            mBind.searchBar.getSearchEditText().setText(it)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        rsa.loadListError(loadStatus, mBind.listSmartRefresh)
        //隐藏键盘
        mBind.listRecyclerView.hideKeyboard()
    }

    override fun onLoadRetry() {
        mViewModel.getReport(true, true)
    }

    override fun getLoadingView(): View {
        return mBind.listSmartRefresh
    }

    inner class ReportSearchAdapter() : BaseQuickAdapter<ReportDetailData, BaseDataBindingHolder<ItemReportBinding>>(R.layout.item_report) {
        override fun convert(holder: BaseDataBindingHolder<ItemReportBinding>, item: ReportDetailData) {
            val itemBinding: ItemReportBinding? = holder.dataBinding
            itemBinding?.let { it ->
                it.trend.text = "${item.rate} | ${item.pdf_pagenum}页"
                it.securitiesCompany.text = item.org_name
                it.time.text = item.report_time
                //评级为空
                if (item.rate.isNullOrBlank()) {
                    it.rate.gone()
                } else {
                    it.rate.visible()
                    it.rate.text = "${item.rate}"
                }
                // The query is read at bind time, so rows bound after a new search highlight the
                // new words.
                it.title.text = KeyWordUtil.matcherSearchTitle(getColorExt(R.color.colorBottomNavSelect), item.title.stripHT(), mViewModel.content.value ?: "")
                it.executePendingBindings()
            }
        }
    }
}
