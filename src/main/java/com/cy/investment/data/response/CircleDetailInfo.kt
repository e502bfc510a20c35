package com.cy.investment.data.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * 圈子详情（data of CircleDetail）. Parcelled as one JSON string, so CircleDetail can write it
 * inline and read it back through CREATOR.
 */
data class CircleDetailInfo(
    val id: String,
    val circle_id: String,
    var title: String,
    var content: String,//圈子介绍
    val des: String,
    val rule: String,//圈子公告
    val total: String,//成员数
    val nickname: String,//圈主昵称
    val userimg: String,//圈主头像
    var img: String,//圈子头像
    val circle_imgbg: String,
    val long_time: String,//创建天数
    val circle_content_num: String,
    val mynickname: String,
    var open_status: Int,//0 直接加入 1 需审核
    val verify: String,//审核问题
    var circler_talk: Int,//1 仅圈主和嘉宾发言
    var new_join: Int,//1 新成员禁言
    val black_status: Int,//1 我被禁言
    var sub_status: String,//"1" 已订阅
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    companion object CREATOR : Parcelable.Creator<CircleDetailInfo> {
        override fun createFromParcel(source: Parcel): CircleDetailInfo =
            Gson().fromJson(source.readString(), CircleDetailInfo::class.java)

        override fun newArray(size: Int): Array<CircleDetailInfo?> = arrayOfNulls(size)
    }
}
