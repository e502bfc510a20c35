/*
 * Builds GET requests for the circles the stored user has joined and for the circles to discover,
 * each returned as an Await that ResponseParser turns into an ApiPagerResponse of Circle.
 */
package com.cy.investment.data.repository

import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.ApiPagerResponse
import com.cy.investment.data.response.Circle
import rxhttp.toParser
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

object CircleRepository {

    /**
     * 获取已加入的圈子列表
     * @return Await<ApiPagerResponse<Circle>>
     */
    fun getJoinCircle(): Await<ApiPagerResponse<Circle>> {
        val url = "/apps/api/fupanapi/join_circle_list"
        // SP.userId is read on every call, so the request carries whichever user id is stored at
        // that moment.
        return RxHttp.get(url)
            .add("userid", SP.userId)
            .toParser(object : ResponseParser<ApiPagerResponse<Circle>>() {})
    }

    /**
     * 获取发现的圈子列表
     * @return Await<ApiPagerResponse<Circle>>
     */
    fun getFindCircle(): Await<ApiPagerResponse<Circle>> {
        val url = "/apps/api/fupanapi/find_circle"
        return RxHttp.get(url)
            .add("userid", SP.userId)
            .toParser(object : ResponseParser<ApiPagerResponse<Circle>>() {})
    }
}
