package com.cy.investment.data.response

/**
 * 用户搜索结果；fs_num 粉丝数, fans_status 0 = not followed by me.
 */
data class SearchUserInfo(
    val id: String,
    val img: String,
    val nickname: String,
    val des: String,
    val fs_num: String,
    var fans_status: Int,
)
