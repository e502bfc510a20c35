/*
 * Carries one comment record of twelve strings across Android Parcel boundaries. writeToParcel
 * writes the fields in declaration order, and CREATOR.createFromParcel reads them back by position
 * in that same order. The two sequences must stay aligned whenever a field is added, removed or
 * reordered.
 */
package com.cy.investment.data.response

import android.os.Parcel
import android.os.Parcelable

data class Comment(
    val id: String,
    val from_userid: String,
    val to_userid: String,
    val from_nickname: String,
    val to_nickname: String,
    val type: String,
    val comment_id: String,
    val idx: String,
    val from_user_is_owner: String,
    val to_user_owner: String,
    val content: String,
    val is_owner: String
) : Parcelable {

    /**
     * Writes only the values, with no field names, so position alone identifies each field on
     * reading; flags are ignored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(from_userid)
        parcel.writeString(to_userid)
        parcel.writeString(from_nickname)
        parcel.writeString(to_nickname)
        parcel.writeString(type)
        parcel.writeString(comment_id)
        parcel.writeString(idx)
        parcel.writeString(from_user_is_owner)
        parcel.writeString(to_user_owner)
        parcel.writeString(content)
        parcel.writeString(is_owner)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            // Reads in write order. Each !! throws a NullPointerException if a string comes back
            // null, because every constructor parameter is non-null.
            return Comment(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }
}
