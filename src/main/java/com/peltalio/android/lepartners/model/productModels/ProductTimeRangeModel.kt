/*
 * Holds a product time range as nullable start and end strings and parcels them as two strings,
 * start first. The Parcel constructor reads them back in that same order, so reordering either
 * side would swap the two values.
 */
package com.peltalio.android.lepartners.model.productModels

import android.os.Parcel
import android.os.Parcelable

data class ProductTimeRangeModel(var start: String? =null, var end: String?=null) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(start)
        parcel.writeString(end)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductTimeRangeModel> {
            override fun createFromParcel(parcel: Parcel): ProductTimeRangeModel {
                return ProductTimeRangeModel(parcel)
            }

            override fun newArray(size: Int): Array<ProductTimeRangeModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
