/*
 * Builds a form POST that logs in with a username and password and parses a UserInfo, and a GET
 * for one page of a list whose items stay untyped as Any.
 */
package com.cy.investment.data.repository

import com.cy.investment.app.api.ResponseParser
import com.cy.investment.data.response.ApiPagerResponse
import com.cy.investment.data.response.UserInfo
import rxhttp.toParser
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

object UserRepository {

    /**
     * 登录
     * @param userName String
     * @param password String
     * @return Await<UserInfo>
     */
    fun login(userName: String, password: String): Await<UserInfo> {
        val url = "user/login"
        return RxHttp.postForm(url)
            .add("username", userName)
            .add("password", password)
            .toParser(object : ResponseParser<UserInfo>() {})
    }

    /**
     * 获取分页列表
     * @param pageIndex Int
     * @return Await<ApiPagerResponse<Any>>
     */
    fun getList(pageIndex: Int): Await<ApiPagerResponse<Any>> {
        val url = "article/list/%1${'$'}d/json"
        // ${'$'} yields a literal dollar sign, so the path is the format pattern
        // article/list/%1$d/json, and pageIndex 2 fills it as article/list/2/json.
        return RxHttp.get(url, pageIndex)
            .toParser(object : ResponseParser<ApiPagerResponse<Any>>() {})
    }
}
