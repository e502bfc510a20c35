package com.cy.investment.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 文章评论的一条回复；title is the reply text.
 */
@Parcelize
data class ArticleDetailCommentReplylist(
    val id: String,
    val from_userid: String,
    val from_nickname: String,
    val from_userimg: String,
    val to_userid: String,
    val to_nickname: String,
    val title: String,
    val adtime: String,
    val img: String,
    var zan: Int,
    var zan_status: Int,
) : Parcelable
