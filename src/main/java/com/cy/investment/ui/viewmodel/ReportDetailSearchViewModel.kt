/*
 * Loads a paged report search and posts each page to report. getReport builds a GET query from
 * type, from a parameter whose name and value come from codeKey and codeValue, and from the
 * current page. pageIndex persists across calls, so callers set the LiveData filters first and
 * pass isRefresh true to restart at page 1.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.data.response.ApiPagerResponse
import com.cy.investment.data.response.ReportDetailData
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ReportDetailSearchViewModel : BaseViewModel() {
    /**
     * Next page to request. It starts at 1 and goes up by one after each load that returns.
     */
    private var pageIndex = 1
    val report: MutableLiveData<ApiPagerResponse<ReportDetailData>> = MutableLiveData()
    val type: MutableLiveData<Int> = MutableLiveData()
    /**
     * Holds the query parameter's name rather than a value, so the filter field can differ per
     * search, with codeValue as its value.
     */
    val codeKey: MutableLiveData<String> = MutableLiveData()
    val codeValue: MutableLiveData<String> = MutableLiveData()
    val searchText: MutableLiveData<String> = MutableLiveData()

    fun getReport(isRefresh: Boolean, loadingXml: Boolean = false) {
        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            onRequest = {
                report.value = RxHttp.get("/apps/api/report/search_report")
                    .add("type", type.value)
                    .add(codeKey.value, codeValue.value)
                    .add("page_num", pageIndex)
                    .add("page_size", 30)
                    .toParser(object : ResponseParser<ApiPagerResponse<ReportDetailData>>() {}).await()
                // Advance the page only after a successful load
                pageIndex++
            }
            loadingType = if (loadingXml) 2 else 0
            requestCode = "/apps/api/report/sphinx_search"
            isRefreshRequest = isRefresh
        }
    }

}
