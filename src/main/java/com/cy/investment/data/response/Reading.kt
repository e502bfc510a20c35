/*
 * Holds one reading entry with its author's nickname and image, and lets it cross Android Parcel
 * boundaries: writeToParcel writes its six strings in constructor order, and CREATOR reads them
 * back in the same order to rebuild it.
 */
package com.cy.investment.data.response

import android.os.Parcel
import android.os.Parcelable

data class Reading(
    val id: String,
    val adtime: String,
    val userid: String,
    val content: String,
    var nickname: String,
    var userimg: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel values are read by position, so this write order must match the read order in
     * createFromParcel; swapping two lines would silently swap field values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.adtime)
        parcel.writeString(this.userid)
        parcel.writeString(this.content)
        parcel.writeString(this.nickname)
        parcel.writeString(this.userimg)
    }

    companion object CREATOR : Parcelable.Creator<Reading> {
        override fun createFromParcel(parcel: Parcel): Reading {
            // Each !! throws if a null string is read, which the non-null String fields prevent
            // when the parcel comes from writeToParcel.
            return Reading(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Reading?> {
            return arrayOfNulls(size)
        }
    }
}
