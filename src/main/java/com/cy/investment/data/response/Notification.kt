package com.cy.investment.data.response

/**
 * Each category holds its text, the unread count for its latest message, and that message's time
 * as a string.
 */
data class Notification(
    val apply: String,//申请消息文案
    val apply_num: Int,//最近一条申请消息未读总数
    val apply_time: String,//最近一条申请消息时间
    val art_notice: String,//文章有新评论消息文案
    val art_num: Int,//最近一条文章有新评论消息未读总数
    val art_time: String,//最近一条文章有新评论消息时间
    val circle_notice: String,//新的圈子动态文案
    val circle_num: Int,//圈子动态最近一条消息未读总数
    val circle_time: String,//最近一条圈子动态消息时间
    val fans: String,//新增粉丝消息文案
    val fans_num: Int,//最近一条新增粉丝消息未读总数
    val fans_time: String,//新增粉丝消息最近一条消息时间
)
