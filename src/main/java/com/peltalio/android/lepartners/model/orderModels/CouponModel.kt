/*
 * Pairs a non-null code with an amount and moves both through a Parcel, string first, then double.
 */
package com.peltalio.android.lepartners.model.orderModels

import android.os.Parcel
import android.os.Parcelable

class CouponModel(
        val code: String,
        val amount: Double
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeDouble(amount)
    }

    companion object CREATOR : Parcelable.Creator<CouponModel> {
        /**
         * The !! holds because code is non-null, so writeToParcel never writes a null string;
         * reading must keep the same string-then-double order.
         */
        override fun createFromParcel(parcel: Parcel): CouponModel {
            return CouponModel(
                    parcel.readString()!!,
                    parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<CouponModel?> {
            return arrayOfNulls(size)
        }
    }

}
