/*
 * Loads the collect list for the stored SP.userId, 30 items per page, and publishes each parsed
 * page to listData; pageIndex tracks the next page to request.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.ApiPagerResponse
import com.cy.investment.data.response.MyFocus
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CollectArticleViewModel : BaseViewModel() {

    //分页的当前页数
    private var pageIndex = 1

    val listData = MutableLiveData<ApiPagerResponse<MyFocus>>()

    fun getList(
        isRefresh: Boolean,
        loadingXml: Boolean = false
    ) {
        // Refresh starts over at page 1; otherwise the counter carries on, e.g. page 3 after pages
        // 1 and 2.
        if (isRefresh) pageIndex = 1
        rxHttpRequest {
            // The counter moves only after await returns, so a failed call repeats the same page
            // next time.
            onRequest = {
                listData.value =
                    RxHttp.get("/apps/api/fupanapi/collect_list?")
                        .add("userid", SP.userId)
                        .add("page_num", pageIndex)
                        .add("page_size", 30)
                        .toParser(object : ResponseParser<ApiPagerResponse<MyFocus>>() {})
                        .await()
                pageIndex++
            }
            loadingType = if (loadingXml) 2 else 0
            // Tags the request with the endpoint path, minus the trailing question mark.
            requestCode = "/apps/api/fupanapi/collect_list" //接口地址
            isRefreshRequest = isRefresh //是否是刷新加载
        }
    }
}
