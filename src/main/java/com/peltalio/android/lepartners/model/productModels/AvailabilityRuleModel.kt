/*
 * Holds one rule made of an index, a list of day flags and start and end times as Long values. It
 * is parcelled with the list length first and then one int for each flag.
 */
package com.peltalio.android.lepartners.model.productModels

import android.os.Parcel
import android.os.Parcelable

data class AvailabilityRuleModel(
    var index: Int,
    var days: MutableList<Boolean> = mutableListOf(),
    var startTime: Long,
    var endTime: Long
) : Parcelable {

    /**
     * Reads must mirror the writeToParcel order: index, flag count, flags, start, end.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        mutableListOf<Boolean>().apply {
            // Booleans travel through the parcel as ints, and any nonzero value reads back as
            // true.
            repeat(parcel.readInt()) { add(parcel.readInt() != 0) }
        },
        parcel.readLong(),
        parcel.readLong()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(index)
        writeInt(days.size)
        days.forEach { writeInt(if (it) 1 else 0) }
        writeLong(startTime)
        writeLong(endTime)
    }

    companion object CREATOR : Parcelable.Creator<AvailabilityRuleModel> {
        override fun createFromParcel(parcel: Parcel): AvailabilityRuleModel {
            return AvailabilityRuleModel(parcel)
        }

        override fun newArray(size: Int): Array<AvailabilityRuleModel?> {
            return arrayOfNulls(size)
        }
    }
}
