/*
 * Sends a follow request linking the stored user id to the article author's id, then reports
 * success once the response parses.
 */
package com.cy.investment.ui.viewmodel

import com.cy.investment.app.util.SP
import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser

suspend fun followRequest(viewModel: ArticleDetailsViewModel , success: (Boolean) -> Unit){
    RxHttp
            .get("/apps/api/fupanapi/get_follow")
            .add("myuserid" , SP.getUserId())
            .add("userid" , viewModel.article.value?.data ?.userid)
            .add("gz" , 1)
            .toParser(FollowParser())
            .await()
    // Reached only if await returns without throwing, so success always gets true.
    success(true)
}
