/*
 * Loads 30-report pages of the selected type, default 4, and publishes each page to report.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.toResponse
import com.cy.investment.data.response.ApiPagerResponse
import com.cy.investment.data.response.Report
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.wrapper.param.RxHttp

class AllReportViewModel : BaseViewModel() {

    var pageIndex = 1

    val report = MutableLiveData<ApiPagerResponse<Report>>()

    val type = MutableLiveData(4)

    /**
     * pageIndex advances only after await returns. For example, a refresh fetches page 1 and
     * leaves pageIndex at 2, so the next load-more fetches page 2.
     */
    fun getReport(isRefresh: Boolean, loadingXml: Boolean = false) {
        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            onRequest = {
                report.value = RxHttp.get("/apps/api/report")
                    .add("type", type.value)
                    .add("page_num", pageIndex)
                    .add("page_size", 30)
                    .toResponse<ApiPagerResponse<Report>>().await()
                pageIndex++
            }
            // loadingXml selects loading type 2; otherwise 0 is used.
            loadingType = if (loadingXml) 2 else 0
            requestCode = "/apps/api/report"
            isRefreshRequest = isRefresh
        }
    }
}
