/*
 * Unfollows the loaded article's author for the stored user, with one variant for each of two view
 * models; myuserid is the caller and userid the author being dropped.
 */
package com.cy.investment.ui.viewmodel

import com.cy.investment.app.api.ResponseParser
import com.cy.investment.app.util.SP
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 取消关注
 */
internal suspend fun ArticleDetailsViewModel.delFollowRequest(success: (Boolean) -> Unit) {
    RxHttp.get("/apps/api/fupanapi/del_follow")
        .add("myuserid", SP.userId)
        .add("userid", article.value?.data?.userid)
        .toParser(object : ResponseParser<String>() {})
        .await()
    success.invoke(true)
}

suspend fun ForwardDetailViewModel.delFollowRequest(success: (Boolean) -> Unit) {
    RxHttp.get("/apps/api/fupanapi/del_follow")
        .add("myuserid", SP.getUserId())
        .add("userid", article.value?.data?.userid)
        .toParser<String>(DelFollowParser())
        .await()
    // Runs only after await returns; an error from the request skips it.
    success(true)
}
