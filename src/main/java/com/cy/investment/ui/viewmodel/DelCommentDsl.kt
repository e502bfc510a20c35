package com.cy.investment.ui.viewmodel

import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import com.lc.mvvmhelper.ext.HttpRequestDsl
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 删除评论
 */
internal fun ArticleDetailsViewModel.delCommentDsl(id: String, success: (Boolean) -> Unit): HttpRequestDsl.() -> Unit = {
    onRequest = {
        RxHttp.get("/apps/api/fupanapi/del_commnet")
            .add("userid", SP.userId)
            .add("id", id)
            .toParser(object : ResponseParser<String>() {})
            .await()
        success.invoke(true)
    }
    loadingType = 1
}
