/*
 * Wraps a list of Reading items and parcels it as an item count followed by each item;
 * createFromParcel reads them back in that order.
 */
package com.cy.investment.data.response

import android.os.Parcel
import android.os.Parcelable

data class Read(val data:List<Reading>):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        for (item in data){
            item.writeToParcel(parcel,flags)
        }
    }
    companion object{
        @JvmField
        val CREATOR =object :Parcelable.Creator<Read>{
            override fun createFromParcel(parcel: Parcel): Read {
                val size = parcel.readInt()
                var setItems = ArrayList<Reading>(size)
                for (i in 0 until size){
                    // Each item is rebuilt by Reading's own CREATOR from the current Parcel
                    // position. An empty list writes 0 and reads back as an empty list.
                    var item = Reading.CREATOR.createFromParcel(parcel)
                    setItems.add(item)
                }
                return Read(setItems)
            }

            override fun newArray(size: Int): Array<Read?> {
                return arrayOfNulls(size)
            }
        }
    }
}
