/*
 * Packs a scan outcome into an Android Parcel. The state enum travels as its name, and each
 * optional number is written as an int flag followed by a double only when the flag is 1. The
 * Creator reads the same sequence back, so adding or reordering fields means changing both sides
 * together.
 */
package com.peltalio.android.lepartners.model.orderModels

import android.os.Parcel
import android.os.Parcelable
import com.peltalio.android.lepartners.shared.enums.ScanProductResultState

data class ScannerServiceResultModel(
    val state: ScanProductResultState,
    val productPrice: Double? =  null,
    val calculatedQuantity: Double? =  null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(state.name)
        // each optional value is preceded by a presence flag
        val productPrice = this.productPrice
        if (productPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(productPrice)
        }
        val calculatedQuantity = this.calculatedQuantity
        if (calculatedQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(calculatedQuantity)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ScannerServiceResultModel> {
        override fun createFromParcel(parcel: Parcel): ScannerServiceResultModel {
            // The two flag checks are equivalent: zero means null and no double follows. valueOf
            // throws if the stored name matches no ScanProductResultState constant.
            return ScannerServiceResultModel(
                ScanProductResultState.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() != 0) parcel.readDouble() else null)
        }

        override fun newArray(size: Int): Array<ScannerServiceResultModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScannerServiceResultModel> = Creator()
    }
}
