/*
 * Holds a stock code and fetches that stock's detail and quote data from two report endpoints,
 * publishing each parsed result into its own LiveData for observers. Callers must set stock_code
 * first, since both requests read its current value when they are built.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.data.response.StockData
import com.cy.investment.data.response.StockDetail
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class StockDetailsViewModel: BaseViewModel() {
    public val stock_code = MutableLiveData<String>() //股票代码
    public val stockData = MutableLiveData<StockData>()
    public val stockDetail = MutableLiveData<StockDetail>()

    /**
     * 获取股票明细
     */
    fun getStockDetail(){
        // Requests page 1 with a page size of 1, so only the first detail record is asked for; the
        // awaited parsed result replaces stockDetail's value.
        rxHttpRequest {
            onRequest = {
                stockDetail.value = RxHttp.get("/apps/api/report/stock_detail")
                    .add("stock_code",stock_code.value)
                    .add("page_num",1)
                    .add("page_size",1)
                    .toParser(object : ResponseParser<StockDetail>() {})
                    .await()
            }
        }
    }

    /**
     * Runs independently of getStockDetail, so the two can be called in any order once stock_code
     * is set.
     */
    fun getStockData(){
        rxHttpRequest {
            onRequest = {
                stockData.value = RxHttp.get("/apps/api/report/stock_qt")
                    .add("stock_code",stock_code.value)
                    .toParser(object : ResponseParser<StockData>() {})
                    .await()
            }
        }
    }

}
