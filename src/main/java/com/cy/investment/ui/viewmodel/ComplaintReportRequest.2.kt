package com.cy.investment.ui.viewmodel

import com.cy.investment.app.util.SP
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * The ids come from the loaded article; success(true) runs only if await does not throw.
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
