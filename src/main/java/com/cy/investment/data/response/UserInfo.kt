package com.cy.investment.data.response

/**
 * 登录用户（UserRepository.login）.
 */
data class UserInfo(
    val id: String,
    val nickname: String,
    val img: String,
)
