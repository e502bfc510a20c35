/*
 * Likes the current article for the stored user via GET, taking the article id from articleId.
 */
package com.cy.investment.ui.viewmodel

import com.cy.investment.app.util.SP
import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser

suspend fun likeRequest(viewModel: ArticleDetailsViewModel, success: (Boolean) -> Unit){
    RxHttp.get("/apps/api/fupanapi/zan")
            .add("id", viewModel.articleId.value )
            .add("userid", SP.getUserId())
            .toParser(LikeParser())
            .await()
    // Runs only after await returns, so a failed request skips the callback.
    success(true)
}
