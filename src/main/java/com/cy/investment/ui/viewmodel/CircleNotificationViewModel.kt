/*
 * Loads two paged lists, circle notifications and pending approvals, into LiveData, and submits
 * approval decisions. Each call runs an rxHttpRequest block that awaits an RxHttp GET parsed by
 * ResponseParser. Both list loaders share one page counter: a refresh resets it to 1 and each
 * parsed response advances it, so loading the two lists alternately interleaves their pages.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.ApiPagerResponse
import com.cy.investment.data.response.CircleNotification
import com.cy.investment.data.response.VerifyNotification
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 圈子通知
 */
class CircleNotificationViewModel : BaseViewModel() {

    /**
     * Next page to request, shared by both list loaders. It starts at 1 and is bumped only after a
     * response has been parsed, so a request that throws leaves the same page to be retried.
     */
    private var pageIndex = 1

    /**
     * Each load replaces the value with that single page rather than appending to earlier pages.
     */
    val circleNotificationListData = MutableLiveData<ApiPagerResponse<CircleNotification>>()
    val verifyNotificationListData = MutableLiveData<ApiPagerResponse<VerifyNotification>>()

    /**
     * 圈子通知列表
     */
    fun getCircleNotificationList(isRefresh: Boolean, loadingXml: Boolean = false) {
        // Example: after pages 1 and 2 have loaded, pageIndex is 3; a refresh sets it back to 1
        // before the request is built.
        if (isRefresh) pageIndex = 1
        rxHttpRequest {
            onRequest = {
                circleNotificationListData.value =
                    RxHttp.get("/apps/api/circleapi/notice_list?")
                        .add("userid", SP.userId)
                        .add("page_num", pageIndex)
                        .add("page_size", 30)
                        .add("type", 4)
                        .toParser(object : ResponseParser<ApiPagerResponse<CircleNotification>>() {}).await()
                pageIndex++
            }
            // 2: loading shown in the layout, 0: no loading
            loadingType = if (loadingXml) 2 else 0
            // Same string as the endpoint path, identifying this request to the rxHttpRequest
            // helper.
            requestCode = "/apps/api/circleapi/notice_list?"
            isRefreshRequest = isRefresh
        }
    }

    /**
     * 我的审批列表
     */
    fun getVerifyNotificationList(isRefresh: Boolean, loadingXml: Boolean = false) {
        // Resets the counter that the circle list also uses, so refreshing here restarts that
        // list's paging too.
        if (isRefresh) pageIndex = 1
        rxHttpRequest {
            onRequest = {
                verifyNotificationListData.value =
                    RxHttp.get("/apps/api/circleapi/get_apply?")
                        .add("userid", SP.userId)
                        .add("page_num", pageIndex)
                        .add("page_size", 30)
                        .toParser(object : ResponseParser<ApiPagerResponse<VerifyNotification>>() {}).await()
                pageIndex++
            }
            // 2: loading shown in the layout, 0: no loading
            loadingType = if (loadingXml) 2 else 0
            requestCode = "/apps/api/circleapi/get_apply?"
            isRefreshRequest = isRefresh
        }
    }

    /**
     * 审批
     */
    fun approveApply(
        id: String,
        content: String = "",
        type: String,
        success: (Boolean) -> Unit
    ) {
        rxHttpRequest {
            // success is called with true only after the response has parsed; nothing in this
            // block passes false.
            onRequest = {
                RxHttp.get("/apps/api/circleapi/dispose_apply")
                    .add("id", id)
                    .add("userid", SP.userId)
                    .add("content", content)
                    .add("type", type)
                    .toParser(object : ResponseParser<String>() {}).await()
                success(true)
            }
            requestCode = "/apps/api/circleapi/dispose_apply"
        }
    }
}
