/*
 * Holds one post's text, author, flags, counters and comment list, and lets Android pass it
 * between components as a Parcel. The secondary constructor reads fields in exactly the order
 * writeToParcel writes them, so any added or reordered field must change both places together.
 * CREATOR is what the platform calls to rebuild an instance.
 */
package com.cy.investment.data.response

import android.os.Parcel
import android.os.Parcelable

data class CircleDetailContent(
    val content: String,
    val id: String,
    val img: String,
    val adtime: String,
    var essence: String,
    var top: String,
    val userid: String,
    var zan:  Int,
    val set_font_size:  Int,
    val is_prompt:  Boolean,
    val is_owner:  Int,
    val more:  Int,
    var is_zan:  Int,
    val nickname: String,
    val userimg: String,
    var comment_num: Int,
    val comment: MutableList<Comment>
) : Parcelable {
    /**
     * Each `!!` throws if the matching string slot was written as null, so every string field must
     * be non-null when written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        // comments are stored as a count followed by each entry, without per-item markers
        MutableList(parcel.readInt()) { Comment.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(id)
        parcel.writeString(img)
        parcel.writeString(adtime)
        parcel.writeString(essence)
        parcel.writeString(top)
        parcel.writeString(userid)
        parcel.writeInt(zan)
        parcel.writeInt(set_font_size)
        // The boolean travels as an int; the reader treats any nonzero value as true.
        parcel.writeInt(if (is_prompt) 1 else 0)
        parcel.writeInt(is_owner)
        parcel.writeInt(more)
        parcel.writeInt(is_zan)
        parcel.writeString(nickname)
        parcel.writeString(userimg)
        parcel.writeInt(comment_num)
        // The reader uses this size, not comment_num, to know how many Comment entries follow, so
        // the two counts may differ.
        parcel.writeInt(comment.size)
        for (item in comment) {
            item.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CircleDetailContent> {
        override fun createFromParcel(parcel: Parcel): CircleDetailContent {
            return CircleDetailContent(parcel)
        }

        override fun newArray(size: Int): Array<CircleDetailContent?> {
            return arrayOfNulls(size)
        }
    }
}
