/*
 * Fetches a stock's research reports page by page, thirty per page, and posts each parsed page to
 * stockDetail. getStockDetail reads stock_code when the request runs, so it should be set first; a
 * refresh request restarts from page one.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.data.response.StockDetail
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class AllResearchReportViewModel : BaseViewModel() {
    /**
     * Page to request next; it advances only after a page has been awaited and stored, so a failed
     * request leaves it unchanged.
     */
    private var pageIndex: Int = 1
    val stockDetail: MutableLiveData<StockDetail> = MutableLiveData()
    val stock_code: MutableLiveData<String> = MutableLiveData()
    val stock_name: MutableLiveData<String> = MutableLiveData()

    fun getStockDetail(
        isRefresh: Boolean,
        loadingXml: Boolean = false
    ) {
        if (isRefresh) pageIndex = 1
        rxHttpRequest {
            onRequest = {
                stockDetail.value =
                    RxHttp.get("/apps/api/report/stock_detailall")
                        .add("stock_code", stock_code.value)
                        .add("page_num", pageIndex)
                        .add("page_size", 30)
                        .toParser(object : ResponseParser<StockDetail>() {})
                        .await()
                pageIndex += 1
            }
            // 2: XML loading view, 0: no loading view
            loadingType = if (loadingXml) 2 else 0
            requestCode = "/apps/api/report/stock_detailall"
            // Tells the request whether this call restarts the list from page one.
            isRefreshRequest = isRefresh
        }
    }
}
