/*
 * Builds GET requests for the stored user's profile, the invest-style and faction option lists,
 * and the user's notices and letters. Only the profile and notice requests carry the user id; the
 * two option lists are fetched without parameters and parsed as plain lists of strings.
 */
package com.cy.investment.data.repository

import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.NoticeAndLetter
import com.cy.investment.data.response.UserSetting
import rxhttp.toParser
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp

object SettingsRepository {

    /**
     * 获取个人信息
     * @return Await<UserSetting>
     */
    fun getMyInfo(): Await<UserSetting> {
        val url = "/apps/api/fupanapi/userinfo?"
        return RxHttp.get(url)
            .add("userid",SP.userId)
            .toParser(object : ResponseParser<UserSetting>() {})
    }

    /**
     * 获取投资风格列表
     */
    fun getInvestStyles(): Await<List<String>> {
        val url = "/apps/api/fupanapi/invest_style"
        // No parameters are added, and the reply is parsed straight into a List of String.
        return RxHttp.get(url)
            .toParser(object : ResponseParser<List<String>>() {})
    }

    /**
     * 获取派系列表
     */
    fun getFactions(): Await<List<String>> {
        val url = "/apps/api/fupanapi/faction"
        return RxHttp.get(url)
            .toParser(object : ResponseParser<List<String>>() {})
    }

    /**
     * 获取通知和私信
     */
    fun getNoticeAndLetter(): Await<NoticeAndLetter> {
        val url = "/apps/api/fupanapi/get_notice_letter"
        return RxHttp.get(url)
            .add("userid", SP.userId)
            .toParser(object : ResponseParser<NoticeAndLetter>() {})
    }

}
