package com.cy.investment.data.response

/**
 * 投研文章列表项；the counts are strings, sub_top "1" = 置顶.
 */
data class InvestmentResearch(
    val id: String,
    val userid: String,
    val userimg: String,
    val nickname: String,
    val adtime: String,
    val name: String,//标题
    val content: String,
    val img: String,
    val invest_style: String,
    val faction: String,
    val file_name: String,//附件名，逗号分隔
    val file_url: String,//附件地址，逗号分隔
    val stock_name: String,//股票标签，逗号分隔
    val zan: String,
    val count: String,//评论数
    val relay: String,//转发数
    val sub_top: String,
)
