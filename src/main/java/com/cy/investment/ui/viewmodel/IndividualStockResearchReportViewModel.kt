/*
 * Fetches one stock's research-report data in pages of 30 and publishes each parsed StockDetail to
 * stockDetail; stock_code must hold a value before getStockDetail runs, because its current value
 * is sent with every request.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.data.response.StockDetail
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class IndividualStockResearchReportViewModel: BaseViewModel() {

    private var pageIndex: Int = 1

    val stockDetail = MutableLiveData<StockDetail>()
    val stock_code = MutableLiveData<String>()

    fun getStockDetail(
        isRefresh: Boolean,loadingXml:Boolean = false) {
        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            // pageIndex advances only after await returns, so a failed request leaves the same
            // page to be asked for next time; for example, two successful loads after a refresh
            // ask for pages 1 and 2 and leave pageIndex at 3.
            onRequest = {
                stockDetail.value = RxHttp.get("/apps/api/report/stock_detail")
                    .add("stock_code",stock_code.value)
                    .add("page_num", pageIndex)
                    .add("page_size", 30)
                    .toParser(object : ResponseParser<StockDetail>() {})
                    .await()
                pageIndex++
            }
            loadingType = if(loadingXml){
                2
            }else{
                0
            }
            requestCode = "/apps/api/report/stock_detail"
            isRefreshRequest = isRefresh
        }
    }
}
