/*
 * Loads the signed-in user's subscriptions page by page, 30 at a time, into listData. pageIndex
 * moves forward only after a page has been received, and it is reset to 1 when isRefresh is true.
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

class MyFocusViewModel : BaseViewModel() {

    /**
     * Holds the page that the next getList call asks for; a failed request leaves it unchanged, so
     * the same page is requested again.
     */
    var pageIndex = 1
    val listData: MutableLiveData<ApiPagerResponse<MyFocus>> = MutableLiveData()

    fun getList(isRefresh: Boolean, loadingXml: Boolean = false) {
        if (isRefresh) pageIndex = 1
        rxHttpRequest {
            onRequest = {
                listData.value = RxHttp.get("/apps/api/fupanapi/my_sub")
                    .add("userid", SP.getUserId())
                    .add("page_num", pageIndex)
                    .add("page_size", 30)
                    .toParser(object : ResponseParser<ApiPagerResponse<MyFocus>>() {})
                    .await()
                pageIndex++
            }
            // 2: loading shown in the layout, 0: no loading indicator
            loadingType = if (loadingXml) 2 else 0
            requestCode = "/apps/api/fupanapi/my_sub"
            isRefreshRequest = isRefresh
        }
    }
}
