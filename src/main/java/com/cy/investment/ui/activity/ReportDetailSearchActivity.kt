/*
 * Searches research reports and shows them in a paged list with pull-to-refresh. Launch extras
 * seed the view model's code value, search text and type. Observing type turns it into the codeKey
 * query field and starts the first load through onLoadRetry. Refresh reloads from the start with
 * getReport(true), and load-more asks for the next page with getReport(false). The report
 * LiveData, or onRequestError on failure, feeds the adapter and the refresh layout. A keyboard
 * search replaces codeValue with the typed text and reloads, and tapping a row opens
 * ReportDetailActivity with that report's source id.
 */
package com.cy.investment.ui.activity

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.cy.investment.R
import com.cy.investment.app.base.BaseActivity
import com.cy.investment.app.ext.initBack
import com.cy.investment.data.response.ReportDetailData
import com.cy.investment.databinding.ActivityReportSearchBinding
import com.cy.investment.databinding.ItemReportBinding
import com.cy.investment.ui.viewmodel.ReportDetailSearchViewModel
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
import com.chad.library.adapter.base.BaseQuickAdapter

class ReportDetailSearchActivity :
    BaseActivity<ReportDetailSearchViewModel, ActivityReportSearchBinding>() {

    /**
     * Created on first use, so the same adapter instance is attached to the list and receives
     * every loaded page.
     */
    private val rsa: ReportSearchAdapter by lazy { ReportSearchAdapter() }

    inner class ReportSearchAdapter :
        BaseQuickAdapter<ReportDetailData, BaseDataBindingHolder<ItemReportBinding>>(R.layout.item_report) {

        override fun convert(
            holder: BaseDataBindingHolder<ItemReportBinding>,
            item: ReportDetailData
        ) {
            // dataBinding can be null, and in that case the row is left unbound.
            holder.dataBinding?.apply {
                // Joins the rate and the page count. For example, rate A with pdf_pagenum 12 gives
                // "A | 12页".
                trend.text = "${item.rate} | ${item.pdf_pagenum}页"
                securitiesCompany.text = item.org_name
                time.text = item.report_time
                // Hides the rate badge when the rate is null, empty or only whitespace, and shows
                // it otherwise.
                if (item.rate.isNullOrBlank()) {
                    rate.gone()
                } else {
                    rate.visible()
                    rate.text = item.rate
                }
                // The title is cleared before appending, so a recycled row does not keep the
                // previous item's title.
                title.text = ""
                title.append(item.title)
                // Applies the binding changes now rather than on the next frame, so the row is
                // laid out with its final contents.
                executePendingBindings()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack(titleStr = "搜索研报", hideMore = true, onBack = { finish() })

        // With no extras, the view model fields keep whatever they already hold. getInt returns 0
        // for a missing type, which the type observer maps to the else branch, "code".
        intent.extras?.apply {
            mViewModel.codeValue.value = getString("code_value")
            mViewModel.searchText.value = getString("search_text")
            mViewModel.type.value = getInt("type")
        }
        mBind.listSmartRefresh.refresh {
            mViewModel.getReport(true)
        }.loadMore {
            mViewModel.getReport(false)
        }
        mBind.listRecyclerView.vertical().adapter = rsa

        // Reads the clicked item from the adapter's data by position and passes its source_id
        // under the SOURCEID key.
        rsa.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putString("SOURCEID", (adapter.data[position] as ReportDetailData).source_id)
            toStartActivity(ReportDetailActivity::class.java, bundle)
        }

        // With the button hidden, a search starts only from the keyboard's search action.
        mBind.searchBar.setSearchBtnVisibility(View.GONE)
        mBind.searchBar.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mViewModel.codeValue.value = mBind.searchBar.getTextSearch()

                // For type 3, this replaces the author_code key chosen by the type observer with
                // author_name. Other types keep their key.
                if (mViewModel.type.value == 3) {
                    mViewModel.codeKey.value = "author_name"
                }

                // Reloads from the first page, the same call that onLoadRetry makes.
                mViewModel.getReport(true, true)
                // Returning true consumes the search action. Other editor actions return false and
                // keep their default handling.
                true
            } else {
                false
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.report.observe(this, {
            // Each result goes to the adapter together with the refresh layout, and the keyboard
            // is closed once results arrive.
            rsa.loadListSuccess(it, mBind.listSmartRefresh)
            mBind.listRecyclerView.hideKeyboard()
        })

        mViewModel.searchText.observe(this, {
            mBind.searchBar.getSearchEditText().setText(it)
        })

        mViewModel.type.observe(this, {
            // For example, type 2 sets codeKey to org_code, and any value outside 1 to 4 falls
            // back to code.
            mViewModel.codeKey.value = when (it) {
                1 -> {
                    "stock_code"
                }
                2 -> {
                    "org_code"
                }
                3 -> {
                    "author_code"
                }
                4 -> {
                    "industry_code"
                }
                else -> {
                    "code"
                }
            }
            // Every change of type starts a fresh load with the new key.
            onLoadRetry()
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // A failed load is reported through the adapter and the refresh layout, and the keyboard
        // is closed just as on success.
        rsa.loadListError(loadStatus, mBind.listSmartRefresh)
        mBind.listRecyclerView.hideKeyboard()
    }

    override fun getLoadingView(): View = mBind.listSmartRefresh

    override fun onLoadRetry() {
        mViewModel.getReport(true, true)
    }
}
