package com.cy.investment.data.response

/**
 * 个股研报统计：总数、买入评级数、评级变动数.
 */
data class ReportNum(
    val report_total: Int,
    val report_buy: Int,
    val report_rate: Int,
)
