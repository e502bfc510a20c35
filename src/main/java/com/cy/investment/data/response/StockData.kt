package com.cy.investment.data.response

/**
 * 个股行情；stock_lh 涨跌, stock_lhp 涨跌幅.
 */
data class StockData(
    val stock_code: String,
    val stock_name: String,
    val stock_price: String,
    val stock_lh: String,
    val stock_lhp: String,
    val stock_time: String,
)
