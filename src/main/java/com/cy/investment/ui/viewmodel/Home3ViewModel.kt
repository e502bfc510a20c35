/*
 * Sends a search string to the stock-check report endpoint and publishes the parsed CheckStock
 * reply through LiveData. Each call issues one GET. If the request throws, the assignment never
 * runs, so observers keep the last value.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.data.response.CheckStock
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class Home3ViewModel : BaseViewModel() {
    val checkStock = MutableLiveData<CheckStock>()

    //check_stock
    fun checkStock(searchContent: String) {
        val url = "/apps/api/report/check_stock"
        rxHttpRequest {
            onRequest {
                checkStock.value =
                    RxHttp.get(url)
                        .add("searchValue", searchContent)
                        .toParser(object : ResponseParser<CheckStock>() {}).await()
            }
            // The endpoint path doubles as the request code, so each request is tagged with its
            // own path.
            requestCode = url
            loadingType = 1
        }
    }
}
