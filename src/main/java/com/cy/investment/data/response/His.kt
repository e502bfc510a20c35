/*
 * Parcelable profile record that can be passed in an Android Intent or Bundle; of its fields, only
 * cover_img can be reassigned.
 */
package com.cy.investment.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class His(
    val id: String,//id
    val nickname: String,//名称
    val img: String,
    var cover_img: String,
    val openid: String,
    val des: String,//描述
    val recom_status: String,
    val invest_style: String,//投资风格
    val faction: String,//阵营
):Parcelable
