/*
 * Posts a reply to a comment as a form and hands the parsed reply to the caller.
 */
package com.cy.investment.ui.viewmodel

import com.cy.investment.app.util.SP
import com.cy.investment.data.response.ArticleDetailCommentReplylist
import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser

suspend fun replyRequest(
    toUserid:String,
    toNickname : String,
    commentId : String,
    content : String,
    viewModel: ArticleDetailsViewModel,
    success: (ArticleDetailCommentReplylist) -> Unit
){

    // Sender id and name come from SP, recipient, comment and text from the arguments, and the
    // image from commentImg as read at send time.
    val replylist = RxHttp
            .postForm("/apps/api/fupanapi/sub_recom")
            .add("from_userid" , SP.getUserId())
            .add("from_nickname" , SP.getUserName())
            .add("to_userid" , toUserid)
            .add("to_nickname" , toNickname)
            .add("comment_id" , commentId)
            .add("content" , content)
            .add("img" , viewModel.commentImg.value)
            .toParser(ReplyParser())
            .await()
   // Reached only when await returns, so success never sees a failed post.
   success(replylist)
}
