/*
 * Carries a name, color and number as nullable strings that pass through a Parcel as three
 * strings.
 */
package com.peltalio.android.lepartners.model.orderModels

import android.os.Parcel
import android.os.Parcelable

data class CarModel(
        val name: String?,
        val color: String?,
        val number: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in the same order the CREATOR reads them back; swapping either side would put each
     * value into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(color)
        parcel.writeString(number)
    }

    companion object CREATOR : Parcelable.Creator<CarModel> {
        override fun createFromParcel(parcel: Parcel): CarModel {
            return CarModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CarModel?> {
            return arrayOfNulls(size)
        }
    }

}
