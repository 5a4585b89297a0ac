/*
 * Holds a car's brand, model, color, plate number and notes for a curbside pickup, mapped from
 * snake_case JSON keys by Gson and passed between Android components as a Parcelable.
 * writeToParcel writes the five strings in declaration order and Creator reads them back in that
 * same order, so both lists must change together.
 */
package com.peltalio.android.lepartners.model.orderModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CurbSidePickupInfoModel(
    @SerializedName("car_brand")
    val carBrand:String,
    @SerializedName("car_model")
    val carModel:String,
    @SerializedName("car_color")
    val carColor:String,
    @SerializedName("plate_number")
    val plateNumber:String,
    val notes:String)
    :Parcelable{

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(carBrand)
        dest.writeString(carModel)
        dest.writeString(carColor)
        dest.writeString(plateNumber)
        dest.writeString(notes)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurbSidePickupInfoModel> = Creator()
    }

    class Creator : Parcelable.Creator<CurbSidePickupInfoModel> {
        override fun createFromParcel(parcel: Parcel) =
            CurbSidePickupInfoModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        override fun newArray(size: Int): Array<CurbSidePickupInfoModel?> = arrayOfNulls(size)
    }
}
