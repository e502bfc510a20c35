/*
 * Backs a user search screen: getList pages through search results for the text in searchContent,
 * while getFollow and delFollow follow or unfollow a user by id. Each method wraps an RxHttp GET
 * in rxHttpRequest and sends SP.userId as the current user. getList keeps pageIndex between calls:
 * a refresh resets it to 1, and each successful load advances it.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.ApiPagerResponse
import com.cy.investment.data.response.SearchUserInfo
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class SearchUserViewModel : BaseViewModel() {
    //数据
    val listData = MutableLiveData<ApiPagerResponse<SearchUserInfo>>()

    /**
     * Sent as the word parameter and read when the request runs, so it must be set before getList
     * is called.
     */
    val searchContent = MutableLiveData<String>()

    //页码
    var pageIndex = 1

    /**
     * Loads one page of 30 results and replaces the value of listData rather than appending to it.
     * For example, a refresh requests page 1 and leaves pageIndex at 2 for the next load.
     */
    fun getList(isRefresh: Boolean, loadingXml: Boolean = false) {
        if (isRefresh)
            pageIndex = 1

        // pageIndex is incremented only after await returns, so a failed request leaves it
        // unchanged and the same page is requested again.
        rxHttpRequest {
            onRequest = {
                listData.value = RxHttp
                    .get("/apps/api/fupanapi/search")
                    .add("userid", SP.userId)
                    .add("type", 2)
                    .add("word", searchContent.value)
                    .add("page_num", pageIndex)
                    .add("page_size", 30)
                    .toParser(object : ResponseParser<ApiPagerResponse<SearchUserInfo>>() {})
                    .await()
                pageIndex++
            }
            // 2: loading layout, 0: no loading indicator
            loadingType = if (loadingXml) 2 else 0
            requestCode = "/apps/api/fupanapi/search"
            isRefreshRequest = isRefresh
        }
    }

    /**
     * Sends gz=1 along with both user ids. success is called with true only after the response
     * parses, and this code never calls it with false.
     */
    fun getFollow(userId: String, success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp
                    .get("/apps/api/fupanapi/get_follow")
                    .add("myuserid", SP.userId)
                    .add("userid", userId)
                    .add("gz", 1)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success(true)
            }
            // 1: loading dialog
            loadingType = 1
            requestCode = "/apps/api/fupanapi/get_follow"
        }
    }

    /**
     * Works like getFollow but sends no gz parameter.
     */
    fun delFollow(userId: String, success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp
                    .get("/apps/api/fupanapi/del_follow")
                    .add("myuserid", SP.userId)
                    .add("userid", userId)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
                success(true)
            }
            // 1: loading dialog
            loadingType = 1
            requestCode = "/apps/api/fupanapi/del_follow"
        }
    }
}
