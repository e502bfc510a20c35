package com.cy.investment.data.response

/**
 * 研报作者（或行业/个股/机构）标签；is_prize "1" = 获奖.
 */
data class ReportAuthor(
    val author_name: String,
    val author_code: String,
    val org_name: String,
    val is_prize: String,
    val org_code: String,
)
