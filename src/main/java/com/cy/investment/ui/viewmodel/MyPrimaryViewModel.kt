/*
 * Loads a user's notes one page at a time and pins or deletes single notes, each through a GET
 * request. userId must be set before any call, since every request sends its current value as
 * userid. The requests run inside rxHttpRequest blocks, with the request body given as onRequest.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.cy.investment.app.api.ResponseParser
import com.cy.investment.data.response.ApiPagerResponse
import com.cy.investment.data.response.MyPrimary
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MyPrimaryViewModel : BaseViewModel() {

    val userId = MutableLiveData<String>()
    /**
     * Holds the next page to fetch: a refresh resets it to 1, and a page that loads moves it to 2.
     * It only advances after a page parses, so a failed load asks for the same page again.
     */
    private var pageIndex: Int = 1
    val listData = MutableLiveData<ApiPagerResponse<MyPrimary>>()

    fun getList(isRefresh: Boolean, loadingXml: Boolean = false) {
        if (isRefresh) pageIndex = 1
        rxHttpRequest {
            onRequest = {
                listData.value = RxHttp.get("/apps/api/fupanapi/mynote")
                    .add("userid", userId.value)
                    .add("page_num", pageIndex)
                    .add("page_size", 30)
                    .toParser(object : ResponseParser<ApiPagerResponse<MyPrimary>>() {})
                    .await()
                pageIndex++
            }
            // 2 shows the XML loading view, 0 shows none
            loadingType = if (loadingXml) 2 else 0
            requestCode = "/apps/api/fupanapi/mynote"
            isRefreshRequest = isRefresh
        }
    }

    /**
     * Calls success(true) only after the response parses; this code never calls it with false.
     */
    fun logTop(id: String, success: ((Boolean) -> Unit)) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/fupanapi/log_top")
                    .add("id", id)
                    .add("userid", userId.value)
                    .toParser(object : ResponseParser<Boolean>() {})
                    .await()
                success(true)
            }
        }
    }

    fun logDelete(id: String, success: ((Boolean) -> Unit)) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/fupanapi/log_del?")
                    .add("id", id)
                    .add("userid", userId.value)
                    .toParser(object : ResponseParser<Boolean>() {})
                    .await()
                success(true)
            }
        }
    }
}
