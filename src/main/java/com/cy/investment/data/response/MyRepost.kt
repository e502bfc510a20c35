package com.cy.investment.data.response

/**
 * 我的转发：转发语（title）和原文（relay_*）.
 */
data class MyRepost(
    val id: String,
    val adtime: String,
    val title: String,
    val relay_title: String,
    val relay_content: String,
    val relay_num: String,
    val relay_zan: String,
    val zan: String,
    val com_num: String,
    val relay: String,
)
