/*
 * Fetches details for the article held in ForwardDetailViewModel and stores the parsed result in
 * articleDetail.
 */
package com.cy.investment.ui.viewmodel

import com.cy.investment.app.util.SP
import com.cy.investment.data.response.ArticleDetails
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun ForwardDetailViewModel.getArticleDetailRequest() {
    // Sends the current user's id and the article's art_id, where a null article or data passes
    // null. Assignment happens only after await returns, so a thrown error leaves articleDetail
    // unchanged.
    articleDetail.value = RxHttp.get("/apps/api/fupanapi/sub_detail")
        .add("userid", SP.getUserId())
        .add("id", article.value?.data?.art_id)
        .toParser<ArticleDetails>(GetArticleDetailParser())
        .await()
}
