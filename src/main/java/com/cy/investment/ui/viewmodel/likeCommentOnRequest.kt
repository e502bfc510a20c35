/*
 * Likes comment id for SP.userId with a GET.
 */
package com.cy.investment.ui.viewmodel

import com.cy.investment.app.util.SP
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun likeCommentOnRequest(id:String,success: (Boolean) -> Unit) {
    RxHttp.get("/apps/api/fupanapi/com_zan")
        .add("id", id)
        .add("userid", SP.userId)
        .toParser<String>(LikeCommentResponseParser()).await()
    // Runs only after await() returns; failures throw, so success only ever gets true.
    success(true)
}
