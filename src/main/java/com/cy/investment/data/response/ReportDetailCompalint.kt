package com.cy.investment.data.response

/**
 * 投诉理由列表.
 */
data class ReportDetailCompalint(
    val data: Array<String>,
)
