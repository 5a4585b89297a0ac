/*
 * Moves a tax line's title and optional amount through an Android Parcel. The title is written as
 * a nullable string, then an int flag, then the amount as a double only when the flag is 1.
 */
package com.peltalio.android.lepartners.model.orderModels

import android.os.Parcel
import android.os.Parcelable

data class TaxApiModel(
        var title: String? = null,
        var amount: Double?  = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // presence flag precedes the optional amount
        val amount = this.amount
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

    class Creator : Parcelable.Creator<TaxApiModel> {
        override fun createFromParcel(parcel: Parcel): TaxApiModel {
            // Reads in write order. A flag of 0 yields a null amount and reads no double.
            return TaxApiModel(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble())
        }

        override fun newArray(size: Int): Array<TaxApiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaxApiModel> = Creator()
    }
}
