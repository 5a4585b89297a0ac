/*
 * Carries a product's quantity or weight settings across a Parcel by hand. writeToParcel and
 * createFromParcel must keep the same field order (initial, min, max, step), and each field goes
 * through writeValue so that a null value survives the trip.
 */
package com.peltalio.android.lepartners.model.productModels

import android.os.Parcel
import android.os.Parcelable

/**
 * The quantity or weight settings of a product: the amount a customer starts with, its bounds and
 * the step between amounts.
 */
data class MinMaxValue(
    var initial: Double? = null,
    var min: Double? = null,
    var max: Double? = null,
    var step: Double? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(initial)
        parcel.writeValue(min)
        parcel.writeValue(max)
        parcel.writeValue(step)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MinMaxValue> {
        /**
         * Reads the fields back in the order they were written; readValue gives back null where
         * null was written, so an unset bound stays unset and does not become zero.
         */
        override fun createFromParcel(parcel: Parcel): MinMaxValue = MinMaxValue(
            parcel.readValue(Double::class.java.classLoader) as Double?,
            parcel.readValue(Double::class.java.classLoader) as Double?,
            parcel.readValue(Double::class.java.classLoader) as Double?,
            parcel.readValue(Double::class.java.classLoader) as Double?
        )

        override fun newArray(size: Int): Array<MinMaxValue?> = arrayOfNulls(size)
    }
}
