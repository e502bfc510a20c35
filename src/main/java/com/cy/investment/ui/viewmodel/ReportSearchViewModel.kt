/*
 * Fetches report search results, 30 per page, for the word held in content and publishes each page
 * to report. pageIndex is shared between calls: a refresh resets it to 1, and it only moves
 * forward once a page has arrived.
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

 class ReportSearchViewModel : BaseViewModel() {
    var pageIndex:Int = 1
    val report = MutableLiveData<ApiPagerResponse<ReportDetailData>>()


    val content = MutableLiveData<String>()

    fun getReport(isRefresh: Boolean, loadingXml: Boolean = false) {
        if (isRefresh) {
            // For example, after pages 1 and 2 have loaded pageIndex is 3, and a refresh sends
            // page_num 1 again.
            pageIndex = 1
        }
        rxHttpRequest {
            onRequest = {
                report.value = RxHttp.get("/apps/api/report/sphinx_search")
                    .add("word", content.value)
                    .add("page_num", pageIndex)
                    .add("page_size", 30)
                    .toParser(object : ResponseParser<ApiPagerResponse<ReportDetailData>>() {})
                    .await()
                pageIndex++
            }
            loadingType = if (loadingXml) 2 else 0
            requestCode = "/apps/api/report/sphinx_search"
            isRefreshRequest = isRefresh
        }
    }

}
