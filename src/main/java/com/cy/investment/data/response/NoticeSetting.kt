/*
 * Carries five reminder flags, each 0 for no reminder and 1 for reminder, and makes them
 * Parcelable. The five ints are stored in a Parcel and read back by position only. So
 * writeToParcel and CREATOR.createFromParcel must list the fields in the same order.
 */
package com.cy.investment.data.response

import android.os.Parcel
import android.os.Parcelable

data class NoticeSetting(
    var apply_set: Int,//申请消息   0：不提醒      1：提醒
    var circle_set: Int,//圈子消息      0：不提醒      1：提醒
    var circle_sub: Int,//圈子消息子项     0：不提醒      1：提醒
    var com_set: Int,//系统消息    0：不提醒      1：提醒
    var letter_set: Int//私信消息     0：不提醒      1：提醒
) :Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(apply_set)
        parcel.writeInt(circle_set)
        parcel.writeInt(circle_sub)
        parcel.writeInt(com_set)
        parcel.writeInt(letter_set)
    }

    companion object{
        @JvmField
        val CREATOR =object :Parcelable.Creator<NoticeSetting>{
            override fun createFromParcel(parcel: Parcel): NoticeSetting {
                // The ints are read in the order writeToParcel wrote them. If either side is
                // reordered, the flags swap with no error.
                return NoticeSetting(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt())

            }

            override fun newArray(size: Int): Array<NoticeSetting?> {
                return arrayOfNulls(size)
            }

        }
    }
}
