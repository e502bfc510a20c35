/*
 * Searches circles matching the text in content, 30 per page, and publishes each parsed page to
 * findCircle; pageIndex holds the page the next call will fetch.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.ApiPagerResponse
import com.cy.investment.data.response.Circle
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CircleSearchViewModel : BaseViewModel() {

    //分页的当前页数
    private var pageIndex = 1
    /**
     * The current value is sent as s_text on every search request.
     */
    val content = MutableLiveData<String>()

    //圈子
    val findCircle = MutableLiveData<ApiPagerResponse<Circle>>()

    fun findCircle(
        isRefresh: Boolean,
        loadingXml: Boolean = false
    ) {
        // A refresh restarts at page 1; a load-more keeps the counter, so after pages 1 and 2 the
        // next call asks for page 3.
        if (isRefresh) pageIndex = 1
        rxHttpRequest {
            // pageIndex advances only once await returns, so a failed request leaves the same page
            // to be fetched again.
            onRequest = {
                findCircle.value = RxHttp.get("/apps/api/fupanapi/search_circle?")
                    .add("userid", SP.userId)
                    .add("page_num", pageIndex)
                    .add("page_size", 30)
                    .add("s_text", content.value)
                    .toParser(object : ResponseParser<ApiPagerResponse<Circle>>() {})
                    .await()
                pageIndex++
            }
            // loadingXml true selects loading type 2, false selects 0.
            loadingType = if (loadingXml) 2 else 0
            isRefreshRequest = isRefresh //是否是刷新加载
        }
    }
}
