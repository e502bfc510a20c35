/*
 * Loads research reports one page at a time and publishes each page through the report LiveData.
 * getReport keeps a page counter that starts at 1, is reset by a refresh and goes up after each
 * page arrives. Calls without refresh therefore step forward 30 items at a time. The type LiveData
 * supplies the category sent with each request.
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

class PopularResearchPapersViewModel : BaseViewModel() {
    val report = MutableLiveData<ApiPagerResponse<Report>>()

    /**
     * This only goes up after await returns, so a failed request leaves it unchanged and the next
     * call asks for the same page again.
     */
    private var pageIndex = 1

    // Report category sent with each request
    val type = MutableLiveData(1)


    /**
     * 加載研報
     * @param xml 是否加載進度條
     * @param refresh 是否刷新
     */
    fun getReport(refresh: Boolean, xml: Boolean = false) {
        if (refresh) pageIndex = 1
        // Each new page replaces report.value rather than being added to the previous one.
        rxHttpRequest {
            onRequest = {
                report.value = RxHttp.get("/apps/api/report")
                    .add("type", type.value)
                    .add("page_num", pageIndex)
                    .add("page_size", 30)
                    .toParser(object : ResponseParser<ApiPagerResponse<Report>>() {})
                    .await()
                pageIndex++
            }
            loadingType = if (xml) 2 else 0
            requestCode = "/apps/api/report"
            isRefreshRequest = refresh
        }
    }



}
