/*
 * Configures an HttpRequestDsl to post a comment reply via replyOnRequest.
 */
package com.cy.investment.ui.viewmodel

import com.cy.investment.data.response.ArticleDetailCommentReplylist
import com.lc.mvvmhelper.ext.HttpRequestDsl

class ReplyBlock(
    private val toUserid: String,
    private val toNickname: String,
    private val commentId: String,
    private val content: String,
    private val viewModel: ForwardDetailViewModel,
    private val success: (ArticleDetailCommentReplylist) -> Unit

) : (HttpRequestDsl) -> Unit {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        // The view model is passed along so its commentImg is read when the request runs, not now.
        rxHttpRequest.onRequest = {
            replyOnRequest(toUserid, toNickname, commentId, content, viewModel, success)
        }
    }
}
