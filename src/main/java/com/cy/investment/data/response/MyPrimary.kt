package com.cy.investment.data.response

/**
 * 我的发布；date/day/time split the publishing time, top 1 = 置顶.
 */
data class MyPrimary(
    val id: String,
    val title: String,
    val content: String,
    val img: String,
    val date: String,
    val day: String,
    val time: String,
    var top: Int,
    val file_name: String,
    val file_url: String,
    val stock_name: String,
    val zan: String,
    val num: String,//评论数
    val relay: String,//转发数
)
