/*
 * Sends a complaint with the given text about the loaded article, with one variant per view model;
 * both call the same endpoint with the stored user id, article id and author id.
 */
package com.cy.investment.ui.viewmodel

import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 投诉报告
 */
internal suspend fun ArticleDetailsViewModel.complaintReportRequest(text: String, success: (Boolean) -> Unit) {
    RxHttp.get("/apps/api/fupanapi/complaint")
        .add("userid", SP.userId)
        .add("art_id", article.value?.data?.id)
        .add("art_userid", article.value?.data?.userid)
        .add("content", text)
        .toParser(object : ResponseParser<String>() {})
        .await()
    success.invoke(true)
}

/**
 * Differs only in reading the user id via getUserId() and parsing with ComplaintReportParser.
 */
suspend fun ForwardDetailViewModel.complaintReportRequest(text: String, success: (Boolean) -> Unit) {
    RxHttp.get("/apps/api/fupanapi/complaint")
        .add("userid", SP.getUserId())
        .add("art_id", article.value?.data?.id)
        .add("art_userid", article.value?.data?.userid)
        .add("content", text)
        .toParser<String>(ComplaintReportParser())
        .await()

    success(true)
}
