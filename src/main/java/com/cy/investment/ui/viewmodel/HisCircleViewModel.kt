/*
 * Fetches pages of another user's circles, 30 per page, and posts each page to listData. The
 * "userid" query falls back to the signed-in user when userId is null or empty.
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

class HisCircleViewModel : BaseViewModel() {
    val listData = MutableLiveData<ApiPagerResponse<Circle>>()
    /**
     * The next page to request. A refresh resets it to 1. It only increases after await returns,
     * so if await throws, the next call asks for the same page again.
     */
    var pageIndex = 1
    val userId = MutableLiveData<String>()
    /**
     * loadingXml only switches loadingType between 2 and 0, and isRefresh is passed on as
     * isRefreshRequest.
     */
    fun getList(isRefresh: Boolean, loadingXml: Boolean = false) {
        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            onRequest = {
                listData.value = RxHttp.get("/apps/api/fupanapi/ta_circle_list?")
                    .add("userid", if (userId.value.isNullOrEmpty()) SP.userId else userId.value)
                    .add("myuserid", SP.userId)
                    .add("page_num", pageIndex)
                    .add("page_size", 30)
                    .toParser(object : ResponseParser<ApiPagerResponse<Circle>>() {})
                    .await()
                // advance only after the page has been loaded
                pageIndex++
            }
            loadingType = if (loadingXml) 2
            else 0
            requestCode = "/apps/api/fupanapi/circle_list"
            isRefreshRequest = isRefresh
        }
    }
}
