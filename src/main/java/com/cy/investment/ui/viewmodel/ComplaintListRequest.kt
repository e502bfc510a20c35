/*
 * GETs the complaint list, parses it with ComplaintListParser and stores the result in
 * complaint_list.
 */
package com.cy.investment.ui.viewmodel

import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser

suspend fun complaintListRequest(viewModel: ArticleDetailsViewModel) {
    viewModel.complaint_list.value = RxHttp
            .get("/apps/api/fupanapi/complaint_list")
            .toParser(ComplaintListParser())
            .await()
}
