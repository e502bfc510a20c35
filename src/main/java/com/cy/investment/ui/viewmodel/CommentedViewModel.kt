/*
 * Fetches, 30 at a time, the circle list of the user in userId, or of the stored SP.userId when
 * userId is unset, and publishes each parsed page to listData; pageIndex tracks the next page.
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

class CommentedViewModel : BaseViewModel() {
    //分页的当前页数
    private var pageIndex = 1

    //圈子
    val listData = MutableLiveData<ApiPagerResponse<Circle>>()
    //用户id
    val userId = MutableLiveData<String>()

    fun getList(
        isRefresh: Boolean,
        loadingXml: Boolean = false
    ) {
        // Refresh resets to page 1; otherwise page 2 follows page 1, and the counter only advances
        // once await returns without failing.
        if (isRefresh) pageIndex = 1
        rxHttpRequest {
            // userid falls back to SP.userId when userId is null or empty, while myuserid is
            // always the stored id.
            onRequest = {
                listData.value =
                    RxHttp.get("/apps/api/fupanapi/ta_circle_list?")
                        .add("userid", if (userId.value.isNullOrEmpty()) SP.userId else userId.value)
                        .add("myuserid", SP.userId)
                        .add("page_num", pageIndex)
                        .add("page_size", 30)
                        .toParser(object : ResponseParser<ApiPagerResponse<Circle>>() {})
                        .await()
                pageIndex++
            }
            loadingType = if (loadingXml) 2 else 0
            requestCode = "/apps/api/fupanapi/circle_list" //接口地址
            isRefreshRequest = isRefresh //是否是刷新加载
        }
    }
}
