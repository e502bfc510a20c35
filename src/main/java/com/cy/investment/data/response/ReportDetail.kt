package com.cy.investment.data.response

/**
 * 研报详情：正文、作者和分享地址.
 */
data class ReportDetail(
    val data: ReportDetailData,
    val author: List<ReportAuthor>,
    val share_url: String,
)
