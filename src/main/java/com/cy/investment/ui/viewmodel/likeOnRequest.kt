/*
 * Likes the view model's current article for SP.userId with a GET; success(true) runs only once
 * await() returns without throwing.
 */
package com.cy.investment.ui.viewmodel

import com.cy.investment.app.util.SP
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun ForwardDetailViewModel.likeOnRequest(success: (Boolean) -> Unit) {
    RxHttp.get("/apps/api/fupanapi/zan")
        .add("id", articleId.value)
        .add("userid", SP.userId)
        .toParser<String>(LikeResponseParser()).await()
    success(true)
}
