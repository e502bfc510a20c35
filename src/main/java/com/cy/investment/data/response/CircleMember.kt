package com.cy.investment.data.response

/**
 * 圈子成员；id is the member row, userid the user.
 */
data class CircleMember(
    val id: String,
    val userid: String,
    val img: String,
    val nickname: String,
    val des: String,
    val add_date: String,
    var admin_guest_status: Int,//0 成员 1 管理员 2 嘉宾
)
