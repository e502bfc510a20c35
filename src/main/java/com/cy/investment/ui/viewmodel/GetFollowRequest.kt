/*
 * Sends a follow request for the article's author, then reports completion through the success
 * callback.
 */
package com.cy.investment.ui.viewmodel

import com.cy.investment.app.util.SP
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun ForwardDetailViewModel.getFollowRequest(success: (Boolean) -> Unit) {
    // Passes myuserid, the article's userid and gz=1. The parsed String is awaited but discarded.
    RxHttp.get("/apps/api/fupanapi/get_follow")
        .add("myuserid", SP.getUserId())
        .add("userid", article.value?.data?.userid)
        .add("gz", 1)
        .toParser<String>(GetFollowParser())
        .await()

    // Runs only when await returns without throwing, so success is never called with false.
    success(true)
}
