package com.cy.investment.ui.viewmodel

import com.cy.investment.app.util.SP
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Withdraws the like on the view model's current article for SP.userId; success(true) runs only if
 * await() does not throw.
 */
suspend fun ForwardDetailViewModel.unLikeOnRequest(success: (Boolean) -> Unit) {
    RxHttp.get("/apps/api/fupanapi/unzan")
        .add("id", articleId.value)
        .add("userid", SP.userId)
        .toParser<String>(UnLikeResponseParser()).await()
    success(true)
}
