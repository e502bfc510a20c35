package com.cy.investment.data.response

/**
 * 圈子主贴详情及其评论；owner_status is my role in the circle.
 */
data class CircleContent(
    val owner_status: Int,
    val data: CircleContentDetail,
    val commentlist: MutableList<CommentList>,
)
