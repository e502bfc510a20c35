/*
 * Runs a type 1 article search for the word in searchContent, 30 results per page, and publishes
 * each page to investmentResearch. Each call asks for the current pageIndex and then increments it
 * after the page arrives, so repeated non-refresh calls walk through pages 2, 3 and so on.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.data.response.ApiPagerResponse
import com.cy.investment.data.response.InvestmentResearch
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class SearchArticleViewModel : BaseViewModel() {
    val searchContent = MutableLiveData<String>()


    val investmentResearch = MutableLiveData<ApiPagerResponse<InvestmentResearch>>()

    var pageIndex: Int = 1

    fun getList(isRefresh: Boolean, loadingXml: Boolean = false) {
        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            // The increment comes after await, so if the request throws, pageIndex stays put and
            // the next call asks for the same page.
            onRequest = {
                investmentResearch.value = RxHttp.get("/apps/api/fupanapi/search")
                    .add("type", 1)
                    .add("word", searchContent.value)
                    .add("page_num", pageIndex)
                    .add("page_size", 30)
                    .toParser(object : ResponseParser<ApiPagerResponse<InvestmentResearch>>() {})
                    .await()
                pageIndex++
            }
            loadingType = if (loadingXml) 2 else 0
            requestCode = "/apps/api/fupanapi/search"
            isRefreshRequest = isRefresh
        }
    }
}
