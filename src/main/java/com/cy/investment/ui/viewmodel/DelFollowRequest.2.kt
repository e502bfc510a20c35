package com.cy.investment.ui.viewmodel

import com.cy.investment.app.util.SP
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Unfollows the article's author for the current user; success(true) runs only after await
 * returns.
 */
suspend fun ForwardDetailViewModel.delFollowRequest(success: (Boolean) -> Unit) {
    RxHttp.get("/apps/api/fupanapi/del_follow")
        .add("myuserid", SP.getUserId())
        .add("userid", article.value?.data?.userid)
        .toParser<String>(DelFollowParser())
        .await()
    success(true)
}
