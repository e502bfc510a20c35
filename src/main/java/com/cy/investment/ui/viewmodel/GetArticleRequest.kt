/*
 * Fetches article details for articleId and stores them in article, which the other requests here
 * read for the article id and author id, so they need it loaded first.
 */
package com.cy.investment.ui.viewmodel

import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import com.cy.investment.data.response.ArticleDetails
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 获取文章数据
 */
internal suspend fun ArticleDetailsViewModel.getArticleRequest() {
    val arr = article
    arr.value = RxHttp.get("/apps/api/fupanapi/sub_detail")
        .add("userid", SP.userId)
        .add("id", articleId.value)
        .toParser(object : ResponseParser<ArticleDetails>() {}).await()
}

suspend fun ForwardDetailViewModel.getArticleRequest() {
    // Same fetch, parsed with GetArticleParser.
    article.value = RxHttp.get("/apps/api/fupanapi/sub_detail")
        .add("userid", SP.getUserId())
        .add("id", articleId.value)
        .toParser<ArticleDetails>(GetArticleParser())
        .await()
}
