/*
 * Loads the signed-in user's comment list 30 items at a time into listData. Paging works as in the
 * followed-users list: a refresh restarts at page 1, and each response that arrives advances
 * pageIndex.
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

class MyCommentViewModel : BaseViewModel() {
    private var pageIndex = 1
    val listData = MutableLiveData<ApiPagerResponse<MyFocus>>()

    fun getList(isRefresh: Boolean, loadingXml: Boolean = false) {
        // If this is not a refresh, the next page after the last loaded one is requested.
        if (isRefresh) pageIndex = 1
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/fupanapi/com_list?")
                    .add("userid", SP.userId)
                    .add("page_num", pageIndex)
                    .add("page_size", 30)
                    .toParser(object : ResponseParser<ApiPagerResponse<MyFocus>>() {})
                    .await()
                    .also {
                        listData.value = it
                        // Advanced only after a response, so after pages 1 and 2 load, pageIndex
                        // is 3.
                        pageIndex++
                    }
            }
            loadingType = if (loadingXml) {
                2
            } else {
                0
            }
            requestCode = "/apps/api/fupanapi/my_sub"
            isRefreshRequest = isRefresh
        }
    }
}
