/*
 * Describes another user's profile, with a follow status (1 followed, 2 mutual, 3 not followed)
 * and a block flag (1 blocked, 0 not blocked), and flattens it to and from a Parcel. The eight
 * strings and two ints are written and read back by position only. So writeToParcel and
 * createFromParcel must list them in exactly the same order, or values land in the wrong fields.
 */
package com.cy.investment.data.response

import android.os.Parcel
import android.os.Parcelable

data class OtherUser(
    val des: String,//专家描述
    var fans_status: Int,//1、关注,2.互粉,3未关注
    val id: String,
    val img: String,
    val userimg: String,//用户头像
    var none_black: Int,//1、拉黑,0、未拉黑
    val nickname: String,//昵称
    val recom_status: String,//专家标识
    val userid: String,
    val fans_num: String//粉丝数量
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(des)
        parcel.writeInt(fans_status)
        parcel.writeString(id)
        parcel.writeString(img)
        parcel.writeString(userimg)
        parcel.writeInt(none_black)
        parcel.writeString(nickname)
        parcel.writeString(recom_status)
        parcel.writeString(userid)
        parcel.writeString(fans_num)
    }
    companion object{
        @JvmField
        val CREATOR=object :Parcelable.Creator<OtherUser>{
            // Each readString() result is asserted non-null with !!, so a Parcel holding a null
            // string at any of these positions throws NullPointerException.
            override fun createFromParcel(parcel: Parcel): OtherUser {
                return OtherUser(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<OtherUser?> {
               return arrayOfNulls(size)
            }

        }
    }
}
