/*
 * Carries an attachment's name and url across Android parcels: writeToParcel writes them in that
 * order, and CREATOR reads them back in the same order.
 */
package com.cy.investment.data.response

import android.os.Parcel
import android.os.Parcelable

data class Affix(
    val name:String,
    val url:String,
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
       return 0
    }

    companion object CREATOR : Parcelable.Creator<Affix> {
        override fun createFromParcel(parcel: Parcel): Affix {
            // The reads must follow the write order, and a null string fails the !! check.
            return Affix(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Affix?> {
            return arrayOfNulls(size)
        }
    }

}
