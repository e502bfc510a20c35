package com.cy.investment.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 文章的一条评论及其回复；Parcelable, passed as "COMMENT_DETAIL".
 */
@Parcelize
data class ArticleDetailCommentList(
    val id: String,
    val userid: String,
    val username: String,
    val userimg: String,
    val content: String,
    val adtime: String,
    val com_img: String,
    var com_zan: Int,
    var com_zan_status: Int,
    var relay_num: Int,//回复数
    val replylist: MutableList<ArticleDetailCommentReplylist>,
) : Parcelable
