/*
 * Removes the current user's like from the article whose id is in articleId.
 */
package com.cy.investment.ui.viewmodel

import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal suspend fun ArticleDetailsViewModel.unLikeRequest(success: (Boolean) -> Unit) {
    RxHttp.get("/apps/api/fupanapi/unzan")
        .add("id", articleId.value)
        .add("userid", SP.getUserId())
        .toParser(object : ResponseParser<String>() {})
        .await()
    // Runs only after await returns normally, so a thrown request error skips the callback.
    success(true)
}
