/*
 * Loads and changes one joined circle through HTTP GET requests and exposes the results as
 * LiveData. getCircleDetail_2 reads ids from circle, so circle must be set first, and its result
 * fills circleDetail. subscription and quitCircle take circle_id from circleDetail, so the detail
 * must be loaded before they are called. Both hand the parsed response to the caller's callback.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.Circle
import com.cy.investment.data.response.CircleDetail
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 股友会 - 首页 - 已加入股友会
 */
class CircleHomeAddedViewModel : BaseViewModel() {

    // 股友会基础信息
    val circle = MutableLiveData<Circle>()

    // 股友会详情信息
    val circleDetail = MutableLiveData<CircleDetail>()

    /**
     * 股友会详情
     */
    fun getCircleDetail_2() {
        rxHttpRequest {
            // Assigning circleDetail.value replaces any earlier detail; if circle has no value
            // yet, both ids come out null.
            onRequest = {
                circleDetail.value = RxHttp.get("/apps/api/fupanapi/circle_detail?")
                    .add("myuserid", SP.getUserId())
                    .add("userid", circle.value?.userid)
                    .add("circleid", circle.value?.id)
                    .toParser(object : ResponseParser<CircleDetail>() {}).await()
            }
        }
    }

    /**
     * 订阅或取消订阅
     */
    fun subscription(subscription: String?, success: (Int) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/circleapi/sub_circle?")
                    .add("circle_id", circleDetail.value?.data?.circle_id)
                    .add("userid", SP.getUserId())
                    .add("sub_status", subscription)
                    .toParser(object : ResponseParser<Int>() {}).await().also {
                        // success runs only once await returns a parsed Int; if the request
                        // throws, the callback is never reached.
                        success(it)
                    }
            }
            // The detail fetch does not set loadingType; this call and quitCircle set it to 1.
            loadingType = 1
        }
    }

    /**
     * 退出股友会
     */
    fun quitCircle(success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.get("/apps/api/fupanapi/circle_out")
                    .add("circle_id", circleDetail.value?.data?.circle_id)
                    .add("userid", SP.getUserId())
                    .toParser(object : ResponseParser<Boolean>() {}).await().also {
                        // The callback receives the parsed Boolean.
                        success(it)
                    }
            }
            loadingType = 1
        }
    }
}
