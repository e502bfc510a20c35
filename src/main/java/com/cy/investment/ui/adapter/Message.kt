package com.cy.investment.ui.adapter

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class Message(
    val add_time: String,
    val content: String,
    val from_nickname: String,
    val from_userid: String,
    val from_userimg: String,
    val id: String,
    var num: String,
    val receiver_id: String,
    val sender_id: String,
    val to_userid: String,
    val to_userimg: String,
    val type: String
): Parcelable,MultiItemEntity {

    /**
     * The numeric type string picks the row layout: 0 is TO and 1 is FROM. A non-numeric type
     * throws NumberFormatException.
     */
    override val itemType: Int
        get() = type.toInt()

    companion object {
        const val TO = 0
        const val FROM =1


        @JvmField
        val CREATOR: Parcelable.Creator<Message> = object : Parcelable.Creator<Message> {
            override fun createFromParcel(source: Parcel): Message {
                // Fields are read in exactly the order writeToParcel writes them, so reordering
                // either side shifts every value. The !! throws if a null string was written.
                return Message(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Message?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(add_time)
        dest.writeString(content)
        dest.writeString(from_nickname)
        dest.writeString(from_userid)
        dest.writeString(from_userimg)
        dest.writeString(id)
        dest.writeString(num)
        dest.writeString(receiver_id)
        dest.writeString(sender_id)
        dest.writeString(to_userid)
        dest.writeString(to_userimg)
        dest.writeString(type)
    }
}
