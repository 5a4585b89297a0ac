/*
 * Holds one fee (optional id, title and amount) and carries it through Android parcels. The Parcel
 * constructor reads fields in the same order that writeToParcel writes them, so the two must
 * change together.
 */
package com.peltalio.android.lepartners.model.orderModels

import android.os.Parcel
import android.os.Parcelable

data class FeeModel(
    val id: String? = null,
    val title: String? = null,
    val amount: Double? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // Parcel has no nullable double, so a 0/1 flag goes first, and readDouble runs only after
        // a 1.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeeModel> {
        override fun createFromParcel(parcel: Parcel): FeeModel {
            return FeeModel(parcel)
        }

        override fun newArray(size: Int): Array<FeeModel?> {
            return arrayOfNulls(size)
        }
    }

}
