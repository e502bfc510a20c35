/*
 * Wraps a circle's info together with the caller's membership state and moves it through a Parcel,
 * writing the nested CircleDetailInfo record first and then three ints.
 */
package com.cy.investment.data.response

import android.os.Parcel
import android.os.Parcelable

data class CircleDetail(
    val data: CircleDetailInfo,
    val owner_status: Int,//自己的申请状态
    val isJoinCircle: Int,//是否已经加入圈子
    val RemainDays: Int,//剩余加入天数。-1：未设置加入期限。其它:剩余天数

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            data.writeToParcel(this, flags)
            writeInt(owner_status)
            writeInt(isJoinCircle)
            writeInt(RemainDays)
        }
    }

    companion object CREATOR : Parcelable.Creator<CircleDetail> {
        override fun createFromParcel(source: Parcel): CircleDetail = with(source) {
            // Kotlin evaluates arguments left to right, so the nested info is read before the
            // three ints, matching the write order.
            CircleDetail(
                CircleDetailInfo.CREATOR.createFromParcel(source),
                readInt(),
                readInt(),
                readInt()
            )
        }

        override fun newArray(size: Int): Array<CircleDetail?> {
            return arrayOfNulls(size)
        }
    }
}
