/*
 * Immutable string fields of a profile record: cover image, description, faction, investment style
 * and identifiers.
 */
package com.cy.investment.data.response

data class Data(
    val cover_img: String, //头图
    val des: String, //描述
    val faction: String, //派系
    val id: String,
    val img: String,
    val invest_style: String, //投资风格
    val nickname: String,
    val openid: String,
    val recom_status: String
)
