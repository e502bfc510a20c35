package com.cy.investment.data.response

/**
 * 投诉理由.
 */
data class ComplaintList(
    val content: String,
)
