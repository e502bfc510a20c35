/*
 * Carries one reply in a comment thread from a sender to a receiver, with both users' names and
 * images, a like count and like status, and flags for whether each side is the current user; it is
 * passed as a Serializable object.
 */
package com.cy.investment.data.response

import java.io.Serializable

data class Replylist(
    val id: String,
    val content: String,
    val from_userid: String,
    val to_userid: String,
    val from_nickname: String,
    val to_nickname: String,
    val img: String,
    val adtime: String,
    val addtime: String,
    val from_userimg: String,
    val to_userimg: String,
    var zan: Int,
    var zan_status: Int,
    val from_user_is_owner_reply: Int,//1 评论来源(评论者)是自己 0 不是自己
    val to_user_is_owner_reply: Int,//1 被回复人(接收者)是自己 0 不是自己
    val is_owner: Int//1 评论来源(评论者)是自己 0 不是自己
) : Serializable
