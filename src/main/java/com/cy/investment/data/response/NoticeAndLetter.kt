/*
 * Holds the total notice count and the private letter count as strings.
 */
package com.cy.investment.data.response

data class NoticeAndLetter(
    val notice_num: String,//消息总数
    val letter_num: String//私信总数
)
