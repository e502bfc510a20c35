package com.cy.investment.data.response

/**
 * 圈子通知；type "0" 帖子回复, "1" 评论回复, otherwise an application.
 */
data class CircleNotification(
    val id: String,
    val type: String,
    val from_nickname: String,
    val circle_name: String,
    val content: String,
    var read_status: String,//"0" 未读
    val circle_content_id: String,
)
