/*
 * Cancels the collect on the loaded article, sending the stored user id plus the article's author
 * and id.
 */
package com.cy.investment.ui.viewmodel

import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 取消收藏
 */
internal suspend fun ArticleDetailsViewModel.collectCancelRequest(success: (Boolean) -> Unit) {
    RxHttp.get("/apps/api/fupanapi/collect_cancle?")
        .add("userid", SP.userId)
        .add("art_userid", article.value?.data?.userid)
        .add("art_id", article.value?.data?.id)
        .toParser(object : ResponseParser<String>() {})
        .await()
    // Runs only when await returns without throwing.
    success.invoke(true)
}
