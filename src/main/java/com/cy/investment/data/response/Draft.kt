/*
 * Immutable draft record with an id, title, content and a stock name.
 */
package com.cy.investment.data.response

data class Draft(
    val id: String,
    val title: String,
    val content: String,
    val stock_name: String
)
