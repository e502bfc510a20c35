package com.cy.investment.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 圈子列表项；Parcelable, passed as "circle". A deep link builds one from id and userid only.
 */
@Parcelize
data class Circle(
    val adtime: String,
    val id: String,
    val title: String,
    val is_join_circle: Int,//0 未加入
    val content: String,
    val img: String,
    val nickname: String,//圈主昵称
    val userimg: String,//圈主头像
    val update_num: Int,//新内容数
    val userid: String,//圈主 id
    val circle_imgbg: String,
) : Parcelable
