package com.cy.investment.data.response

/**
 * 研报列表项；today_price/target_price only on 看涨预期.
 */
data class Report(
    val source_id: String,
    val title: String,
    val report_type: String,
    val pdf_pagenum: String,
    val org_name: String,
    val report_time: String,
    val rate: String,//评级
    val is_stock: Int,//1 个股研报
    val stock_name: String,
    val is_prize: Int,//1 获奖分析师
    val today_price: String,
    val target_price: String,
)
