/*
 * Loads content for a circle's owner in pages of 30 and publishes each page to
 * circleDetailContent. The request reads userid and id from circle, so circle should be set before
 * getCircleDetailContent is called. pageIndex carries the paging position between calls, and a
 * refresh sets it back to 1.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.data.response.ApiPagerResponse
import com.cy.investment.data.response.Circle
import com.cy.investment.data.response.CircleDetailContent
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class LeadersGuestsViewModel: BaseViewModel() {

    val circleDetailContent = MutableLiveData<ApiPagerResponse<CircleDetailContent>>()

    private var pageIndex: Int = 1

    val circle = MutableLiveData<Circle>()

    fun getCircleDetailContent(
        isRefresh: Boolean,loadingXml:Boolean = false) {
        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            // If circle holds no value, the safe calls make both userid and circle_id null.
            // pageIndex increments only after await returns, so a thrown error leaves the same
            // page to be requested again.
            onRequest = {
                circleDetailContent.value = RxHttp.get("/apps/api/circleapi/get_circle_owner?")
                    .add("userid",circle.value?.userid)
                    .add("circle_id",circle.value?.id)
                    .add("page_num", pageIndex)
                    .add("page_size", 30)
                    .toParser(object : ResponseParser<ApiPagerResponse<CircleDetailContent>>() {})
                    .await()
                pageIndex++
            }
            loadingType = if(loadingXml){
                2
            }else{
                0
            }
            requestCode = "/apps/api/circleapi/get_circle_owner?"
            isRefreshRequest = isRefresh
        }
    }
}
