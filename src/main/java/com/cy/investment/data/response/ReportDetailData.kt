package com.cy.investment.data.response

/**
 * 研报正文，也是研报搜索的列表项；stock_type 1 行业 2 个股.
 */
data class ReportDetailData(
    val id: String,
    val source_id: String,
    val title: String,
    val report_text: String,//HTML
    val pdf_url: String,
    val pdf_name: String,
    val pdf_pagenum: String,
    val rate: String,
    val change_rate: String,
    val origina_rate: String,
    val report_time: String,
    val org_name: String,
    val org_code: String,
    val stock_type: Int,
    val industry: String,
    val industry_code: String,
    val stock_name: String,
    val stock_code: String,
)
