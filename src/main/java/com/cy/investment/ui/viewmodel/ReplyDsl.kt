/*
 * Packages a reply to a comment as an HttpRequestDsl configuration. Invoking it only assigns
 * onRequest, so the reply is sent only when that block runs, forwarding every field to
 * replyRequest.
 */
package com.cy.investment.ui.viewmodel

import com.cy.investment.data.response.ArticleDetailCommentReplylist
import com.lc.mvvmhelper.ext.HttpRequestDsl

class ReplyDsl(
    private val toUserid: String,
    private val toNickname: String,
    private val commentId: String,
    private val content: String,
    private val viewModel: ArticleDetailsViewModel,
    val success: (ArticleDetailCommentReplylist) -> Unit
) : (HttpRequestDsl) -> Unit {
    override fun invoke(rxHttpRequest: HttpRequestDsl) {
        rxHttpRequest.onRequest = {
            replyRequest(toUserid, toNickname, commentId, content,viewModel, success)
        }
    }
}
