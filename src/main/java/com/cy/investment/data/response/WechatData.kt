/*
 * Immutable record of profile and token fields; expiresIn is an Int, expiresTime is a Long, and
 * all the others are Strings.
 */
package com.cy.investment.data.response

data class WechatData(
    val city: String,
    val country: String,
    val expiresIn: Int,
    val expiresTime: Long,
    val gender: String,
    val icon: String,
    val nickname: String,
    val openid: String,
    val province: String,
    val refresh_token: String,
    val token: String,
    val unionid: String,
    val userID: String
)
