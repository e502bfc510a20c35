/*
 * Fetches one circle's details and sends join or apply requests for it. The caller sets circle
 * first, and every request reads that circle's userid and id. getCircleDetail stores its results
 * in LiveData, which joinCircle then reuses.
 */
package com.cy.investment.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.Circle
import com.cy.investment.data.response.CircleDetail
import com.cy.investment.data.response.Read
import com.lc.mvvmhelper.base.BaseViewModel
import com.lc.mvvmhelper.ext.rxHttpRequest
import rxhttp.async
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CircleHomeViewModel : BaseViewModel() {

    /**
     * Must be set before any request method runs, or the requests send null ids.
     */
    val circle = MutableLiveData<Circle?>()

    // 圈子详情
    val circleDetail = MutableLiveData<CircleDetail>()
    val reading = MutableLiveData<Read>()

    /**
     * Runs two requests in sequence, because the reading call needs the circle_id from the detail
     * result stored just before it.
     */
    fun getCircleDetail() {
        rxHttpRequest {
            onRequest = {
                circleDetail.value = RxHttp.get("/apps/api/fupanapi/circle_detail?")
                    .add("myuserid", SP.userId)
                    .add("userid", circle.value?.userid)
                    .add("circleid", circle.value?.id)
                    .toParser(object : ResponseParser<CircleDetail>() {}).async(this).await()
                reading.value = RxHttp.get("/apps/api/circleapi/reading?")
                    .add("circle_id", circleDetail.value?.data?.circle_id)
                    .toParser(object : ResponseParser<Read>() {}).await()
            }
            loadingType = 1
        }
    }

    /**
     * The nickname comes from circleDetail, so it is only filled if getCircleDetail has already
     * completed.
     */
    fun joinCircle(success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.postForm("/apps/api/fupanapi/join_circle")
                    .add("userid", SP.userId)
                    .add("ownerid", circle.value?.userid)
                    .add("circle_id", circle.value?.id)
                    .add("nickname", circleDetail.value?.data?.mynickname)
                    .add("img", circle.value?.img)
                    .toParser(object : ResponseParser<String>() {}).await()
                success(true)
            }
            loadingType = 1
        }
    }

    fun applyCircle(verify: String, success: (Boolean) -> Unit) {
        rxHttpRequest {
            onRequest = {
                RxHttp.postForm("/apps/api/circleapi/apply_circle?")
                    .add("myuserid", SP.userId)
                    .add("userid", circle.value?.userid)
                    .add("circle_id", circle.value?.id)
                    .add("blur_text", verify)
                    .add("circle_title", circle.value?.title)
                    .toParser(object : ResponseParser<String>() {}).await()
                success(true)
            }
            loadingType = 1
        }
    }
}
