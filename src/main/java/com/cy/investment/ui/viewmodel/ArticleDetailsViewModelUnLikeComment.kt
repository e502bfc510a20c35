/*
 * Removes the current user's like from the single comment with the given id through a GET request.
 */
package com.cy.investment.ui.viewmodel

import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal suspend fun unLikeCommentRequest(id: String, success: (Boolean) -> Unit) {
    RxHttp.get("/apps/api/fupanapi/uncom_zan")
        .add("id", id)
        .add("userid", SP.getUserId())
        .toParser(object : ResponseParser<String>() {})
        .await()
    // Skipped whenever await throws.
    success(true)
}
