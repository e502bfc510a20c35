/*
 * Carries one circle post with its comment list through a Parcel. writeToParcel writes strings and
 * ints in a fixed sequence, then a comment count and each Comment's own record. CREATOR reads that
 * same sequence back, so the two orders must stay identical or every later value shifts.
 */
package com.cy.investment.data.response

import android.os.Parcel
import android.os.Parcelable

data class CircleContentDetail(
    val mynickname: String,
    val myuserimg: String,
    val myuserid: String,
    val circle_id: String,
    val img: String,
    val adtime: String,
    val essence: String,
    val top: String,
    val userid: String,
    var zan: Int,
    var is_content_zan: Int,//是否已赞
    val is_owner: Int, //圈子主人标记
    val myOwner: Int,//自己
    val nickname: String,
    val userimg: String,
    var comment_num: Int,//评论数
    val content: String,//圈子内容
    val commentlist: List<Comment>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(mynickname)
            writeString(myuserimg)
            writeString(myuserid)
            writeString(circle_id)
            writeString(img)
            writeString(adtime)
            writeString(essence)
            writeString(top)
            writeString(userid)
            // zan, is_content_zan and comment_num are var, so whatever values they hold at this
            // moment are what gets written.
            writeInt(zan)
            writeInt(is_content_zan)
            writeInt(is_owner)
            writeInt(myOwner)
            writeString(nickname)
            writeString(userimg)
            writeInt(comment_num)
            writeString(content)
            // The size goes before the records so the reader knows how many to parse; two comments
            // write 2 followed by two Comment records.
            writeInt(commentlist.size)
            commentlist.forEach {
                // Each Comment writes into the same parcel, so Comment's reader must consume
                // exactly what is written here or the next comment's read goes out of step.
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR :
        Parcelable.Creator<CircleContentDetail> {
        override fun createFromParcel(source: Parcel): CircleContentDetail =
            with(source) {
                // Reads mirror the write order field by field; !! throws NullPointerException if a
                // read yields null, for example when the layout is out of step.
                val mynickname = readString()!!
                val myuserimg = readString()!!
                val myuserid = readString()!!
                val circle_id = readString()!!
                val img = readString()!!
                val adtime = readString()!!
                val essence = readString()!!
                val top = readString()!!
                val userid = readString()!!
                val zan = readInt()
                val is_content_zan = readInt()
                val is_owner = readInt()
                val myOwner = readInt()
                val nickname = readString()!!
                val userimg = readString()!!
                val comment_num = readInt()
                val content = readString()!!
                val list = mutableListOf<Comment>()
                // The range bound calls readInt once before looping, consuming the count written
                // above; each pass then reads one Comment record.
                for (i in 0 until readInt()) {
                    list.add(Comment.CREATOR.createFromParcel(this))
                }

                CircleContentDetail(
                    mynickname,
                    myuserimg,
                    myuserid,
                    circle_id,
                    img,
                    adtime,
                    essence,
                    top,
                    userid,
                    zan,
                    is_content_zan,
                    is_owner,
                    myOwner,
                    nickname,
                    userimg,
                    comment_num,
                    content,
                    list
                )
            }

        override fun newArray(size: Int): Array<CircleContentDetail?> {
            return arrayOfNulls(size)
        }
    }
}
