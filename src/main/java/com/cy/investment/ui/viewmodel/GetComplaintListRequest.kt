/*
 * Loads the complaint list without query parameters and writes the parsed ReportDetailCompalint
 * into complaint_list.
 */
package com.cy.investment.ui.viewmodel

import com.cy.investment.data.response.ReportDetailCompalint
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun ForwardDetailViewModel.getComplaintListRequest() {
    complaint_list.value = RxHttp.get("/apps/api/fupanapi/complaint_list")
        .toParser<ReportDetailCompalint>(GetComplaintListParser())
        .await()
}
