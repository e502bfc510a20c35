package com.cy.investment.data.response

/**
 * 评论我的：一条评论或回复（type 4 = 回复我的评论）及其所在文章.
 */
data class CommentMine(
    val id: String,
    val comment_id: String,
    val from_userid: String,
    val nickname: String,
    val userimg: String,
    val addtime: String,
    val type: Int,
    val content: String,
    val art_id: String,
    val art_title: String,
    val relay_status: Int,//1 文章是转发
    val relay_num: String,
    val relay_zan: String,
    var comment_num: Int,
    val comment_zan: Int,
    var zan: Int,
    var zan_status: Int,
)
