/*
 * Loads a paged list of fans for the user in currentUserId, and follows or unfollows the user in
 * userId, sending the signed-in id from SP as myuserid. getList stores each page of 30 in listData
 * and moves pageIndex forward only after that page has been received. getFollow and delFollow call
 * their callback only after their request returns without throwing. currentUserId or userId should
 * be set before the matching call, because their values are sent as query parameters.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.ApiPagerResponse
import com.cy.investment.data.response.MyFans
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MyFansViewModel : BaseViewModel() {

    /**
     * Holds the next page to request and is reset to 1 on refresh, so after pages 1 and 2 have
     * loaded it holds 3.
     */
    var pageIndex = 1
    val listData: MutableLiveData<ApiPagerResponse<MyFans>> = MutableLiveData()
    val currentUserId = MutableLiveData<String>()
    val userId = MutableLiveData<String>()

    /**
     * If the request fails, pageIndex is not advanced, so the next load asks for the same page
     * again.
     */
    fun getList(isRefresh: Boolean, loadingXml: Boolean = false) {
        if (isRefresh) pageIndex = 1
        rxHttpRequest {
            onRequest = {
                listData.value = RxHttp.get("/apps/api/fupanapi/fllowme")
                    .add("userid", currentUserId.value)
                    .add("myuserid", SP.getUserId())
                    .add("page_num", pageIndex)
                    .add("page_size", 30)
                    .toParser(object : ResponseParser<ApiPagerResponse<MyFans>>() {})
                    .await()
                pageIndex++
            }
            // 2: loading shown in the layout, 0: no loading indicator
            loadingType = if (loadingXml) 2 else 0
            requestCode = "/apps/api/fupanapi/fllowme"
            isRefreshRequest = isRefresh
        }
    }

    /**
     * success is never called with false; when the request fails, the callback is skipped.
     */
    fun getFollow(success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/fupanapi/get_follow")
                    .add("myuserid", SP.getUserId())
                    .add("userid", userId.value)
                    .add("gz", 1)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success(true)
            }
            requestCode = "/apps/api/fupanapi/get_follow"
        }
    }

    fun delFollow(success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/fupanapi/del_follow")
                    .add("myuserid", SP.getUserId())
                    .add("userid", userId.value)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success(true)
            }
            requestCode = "/apps/api/fupanapi/del_follow"
        }
    }
}
