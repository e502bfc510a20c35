package com.cy.investment.data.response

/**
 * 粉丝列表项；fans_status 0 = I do not follow back.
 */
data class MyFans(
    val userid: String,
    val img: String,
    val nickname: String,
    val des: String,
    val fans_num: String,
    var fans_status: Int,
)
