package com.cy.investment.data.response

/**
 * 一条文章评论的全部回复.
 */
data class CommentReplyList(
    val data: MutableList<ArticleDetailCommentReplylist>,
)
