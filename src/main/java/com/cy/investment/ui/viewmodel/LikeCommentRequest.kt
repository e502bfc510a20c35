/*
 * Likes one comment by id for the stored user with a GET request.
 */
package com.cy.investment.ui.viewmodel

import com.cy.investment.app.util.SP
import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser

suspend fun likeCommentRequest(id: String, success: (Boolean) -> Unit){
    RxHttp.get("/apps/api/fupanapi/com_zan")
            .add("id", id )
            .add("userid", SP.getUserId())
            .toParser(LikeCommentParser())
            .await()
    // Runs only after await returns, so a failed request never calls success.
    success(true)
}
