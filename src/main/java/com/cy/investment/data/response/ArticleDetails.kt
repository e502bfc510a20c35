package com.cy.investment.data.response

/**
 * 文章详情：正文、评论和我对作者/文章的状态.
 */
data class ArticleDetails(
    val data: ArticleDetail,
    var status: Int,//是否已关注作者 0/1
    var zan_status: Int,//是否已点赞 0/1
    var com_total: Int,//评论数
    val commentlist: MutableList<ArticleDetailCommentList>,
)
