/*
 * Holds one comment entry and its nested replies as a value that Java serialization can handle.
 */
package com.cy.investment.data.response

import java.io.Serializable

/**
 * zan, is_comment_zan and comment_num are var so counts can change in place; replylist may be
 * null.
 */
data class CommentList(
    val isOwner: Int,
    var zan: Int,
    val adtime: String,
    val img: String,
    val is_prompt: Boolean,
    val userimg: String,
    val font_size: String,
    var is_comment_zan: Int,
    val from_user_is_owner_comment: Int,
    val is_owner: Int,
    var comment_num: Int,
    val replylist: MutableList<Replylist>?,
    val id: String,
    val to_userid: String,
    val from_nickname: String,
    val content: String
):Serializable
