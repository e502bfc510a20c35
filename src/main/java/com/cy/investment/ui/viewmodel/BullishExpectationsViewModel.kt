/*
 * Loads the paged bullish-expectation report list, 30 items per page, into a LiveData that the
 * screen gets through the no-argument getReport(). The two-argument overload starts a fetch, and
 * pageIndex tracks paging: a refresh resets it and each fetched page advances it.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.toResponse
import com.cy.investment.data.response.ApiPagerResponse
import com.cy.investment.data.response.Report
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.wrapper.param.RxHttp

class BullishExpectationsViewModel: BaseViewModel() {

    //<editor-fold defaultstate="collapsed" desc="看多期望 data">
    private val report = MutableLiveData<ApiPagerResponse<Report>>()

    fun getReport() = report

    var pageIndex = 1
    // 获取看多期望
    fun getReport(isRefresh: Boolean, loadingXml: Boolean = false) {
        // A refresh restarts at page 1; otherwise the next page after the last successful fetch is
        // requested.
        if (isRefresh) pageIndex = 1
        rxHttpRequest {
            requestCode = "/apps/api/report/stock_expect"
            isRefreshRequest = isRefresh
            loadingType = if (loadingXml) 2 else 0
            // pageIndex rises only after the awaited result is stored, so a refresh fetches page 1
            // and leaves 2 for the next load-more.
            onRequest = {
                report.value = RxHttp.get("/apps/api/report/stock_expect")
                    .add("page_num", pageIndex)
                    .add("page_size", 30)
                    .toResponse<ApiPagerResponse<Report>>()
                    .await()
                pageIndex++
            }
        }
    }
    //</editor-fold>

}
