/*
 * Selectable item with an id, a title and a selection flag, parcelled as two strings followed by
 * an int.
 */
package com.peltalio.android.lepartners.model.productModels

import android.os.Parcel
import android.os.Parcelable
import com.peltalio.android.lepartners.model.baseModels.BaseSelectionModel

data class DataModel(
    override val id: String,
    override val title: String,
    override var isSelected: Boolean
) : BaseSelectionModel(), Parcelable {
    /**
     * The !! throws if either string was written as null, so id and title must both be present in
     * the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // Selection is stored as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataModel> {
        override fun createFromParcel(parcel: Parcel): DataModel {
            return DataModel(parcel)
        }

        override fun newArray(size: Int): Array<DataModel?> {
            return arrayOfNulls(size)
        }
    }
}
