/*
 * Posts a form reply to a comment and hands the parsed reply to success.
 */
package com.cy.investment.ui.viewmodel

import com.cy.investment.app.util.SP
import com.cy.investment.data.response.ArticleDetailCommentReplylist
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun replyOnRequest(
    toUserid: String,
    toNickname: String,
    commentId: String,
    content: String,
    viewModel: ForwardDetailViewModel,
    success: (ArticleDetailCommentReplylist) -> Unit
) {
    // Sender comes from SP, recipient from the arguments; img is commentImg's value at this
    // moment.
    val replylist = RxHttp.postForm("/apps/api/fupanapi/sub_recom")
        .add("from_userid", SP.userId)
        .add("from_nickname", SP.userName)
        .add("to_userid", toUserid)
        .add("to_nickname", toNickname)
        .add("comment_id", commentId)
        .add("content", content)
        .add("img", viewModel.commentImg.value)
        .toParser<ArticleDetailCommentReplylist>(ReplyResponseParser()).await()
    // Runs only if await() returns; a failed post throws, skipping success.
    success(replylist)
}
