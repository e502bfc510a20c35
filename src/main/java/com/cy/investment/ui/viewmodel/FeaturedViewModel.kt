/*
 * Loads pages of investment research items for the current user, 30 per request, and publishes
 * each page to investmentResearch. pageIndex is kept between calls: a refresh restarts at page 1,
 * and each successful load moves it forward so the next non-refresh call fetches the following
 * page.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.ApiPagerResponse
import com.cy.investment.data.response.InvestmentResearch
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class FeaturedViewModel : BaseViewModel() {
    val investmentResearch = MutableLiveData<ApiPagerResponse<InvestmentResearch>>()
    /**
     * Example: a refresh requests page 1 and leaves 2, then a later load-more requests page 2 and
     * leaves 3.
     */
    private var pageIndex = 1

    fun getList(isRefresh: Boolean, loadingXml:Boolean = false) {
        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            onRequest = {
                investmentResearch.value = RxHttp.get("/apps/api/fupanapi/sub_list")
                    .add("userid", SP.getUserId())
                    .add("page_num", pageIndex)
                    .add("page_size", 30)
                    .toParser(object : ResponseParser<ApiPagerResponse<InvestmentResearch>>() {})
                    .await()
                // only advance to the next page after a successful load
                pageIndex++
            }
            loadingType = if (loadingXml) 2 else 0
            requestCode = "/apps/api/fupanapi/sub_list"
            isRefreshRequest = isRefresh
        }
    }
}
