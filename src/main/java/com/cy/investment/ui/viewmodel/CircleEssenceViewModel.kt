/*
 * Loads pages of a circle's essence posts into LiveData, taking the user and circle ids from the
 * circle LiveData that the caller sets.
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

class CircleEssenceViewModel : BaseViewModel() {
    /**
     * Each successful load replaces the value with the latest page only, not a list accumulated
     * across pages.
     */
    val circleDetailContent = MutableLiveData<ApiPagerResponse<CircleDetailContent>>()
    /**
     * This is the next page to fetch. It starts at 1 and advances only after a page arrives, so a
     * failed request retries the same page.
     */
    private var pageIndex = 1
    val circle=MutableLiveData<Circle>()
    fun getCircleDetailContent(isRefresh: Boolean,loadingXml:Boolean=false) {
        // A refresh restarts at page 1; otherwise, after two loads, this asks for page 3.
        if(isRefresh){
            pageIndex=1
        }
        rxHttpRequest {
            onRequest = {
               circleDetailContent.value= RxHttp.get("/apps/api/circleapi/get_essence?")
                    .add("userid",circle.value?.userid)
                    .add("circle_id",circle.value?.id)
                    .add("page_num",pageIndex)
                    .add("page_size",30)
                    .toParser(object : ResponseParser<ApiPagerResponse<CircleDetailContent>>() {})
                    .await()
                pageIndex++
            }
            requestCode = "/apps/api/circleapi/get_essence?"
            // 2 shows the layout's loading view, 0 shows none
            loadingType = if (loadingXml) 2 else 0
            isRefreshRequest=isRefresh
        }
    }
}
