/*
 * Loads the latest reports in pages of 30, always with a type of 0, and publishes each
 * ApiPagerResponse page to report; pageIndex is the only state carried between calls.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.data.response.ApiPagerResponse
import com.cy.investment.data.response.Report
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class LatestReportViewModel: BaseViewModel() {

    private var pageIndex: Int = 1

    val report = MutableLiveData<ApiPagerResponse<Report>>()

    fun getReport(
        isRefresh: Boolean,loadingXml:Boolean = false) {
        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            // Each value set on report replaces the previous page rather than adding to it.
            // pageIndex moves on only when await succeeds, so after a refresh the first call asks
            // for page 1 and leaves pageIndex at 2.
            onRequest = {
               report.value = RxHttp.get("/apps/api/report")
                    .add("type",0)
                    .add("page_num", pageIndex)
                    .add("page_size", 30)
                    .toParser(object : ResponseParser<ApiPagerResponse<Report>>() {})
                    .await()
                pageIndex++
            }
            loadingType = if(loadingXml){
                2
            }else{
                0
            }
            requestCode = "/apps/api/report"
            isRefreshRequest = isRefresh
        }
    }
}
