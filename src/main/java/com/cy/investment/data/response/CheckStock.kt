package com.cy.investment.data.response

/**
 * 股票名称和代码.
 */
data class CheckStock(
    val stock_name: String,
    val stock_code: String,
)
