package com.cy.investment.data.response

/**
 * 文章正文（data of ArticleDetails）. zan and relay are counted locally after a like or forward.
 */
data class ArticleDetail(
    val id: String,
    val userid: String,
    val userimg: String,
    val nickname: String,
    val name: String,//标题
    val adtime: String,
    val content: String,
    val disk_analysis: String,//正文 HTML
    val img: String,
    val file_name: String,//附件名，逗号分隔
    val file_url: String,//附件地址，逗号分隔
    val stock_name: String,//股票标签，逗号分隔
    var zan: Int,
    var relay: Int,
    val collect_status: Int,
    val share_url: String,
    val invest_style: String,
    val faction: String,
    val art_id: String,//转发的原文 id
    val replay_status: String,//"1" 原文也是转发
)
