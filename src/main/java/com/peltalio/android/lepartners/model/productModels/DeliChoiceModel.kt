/*
 * Selectable item that also carries optional min and max bounds, which default to 0.0 and 1.0.
 * Each bound is parcelled with a presence flag written before the number.
 */
package com.peltalio.android.lepartners.model.productModels

import android.os.Parcel
import android.os.Parcelable
import com.peltalio.android.lepartners.model.baseModels.BaseSelectionModel

data class DeliChoiceModel(
    override val id: String,
    override val title: String,
    override var isSelected: Boolean,
    var min: Double? = 0.0,
    var max: Double? = 1.0
) : BaseSelectionModel(), Parcelable {
    /**
     * Each bound is read as a flag and then, only when the flag is nonzero, as a double. A bound
     * written as null comes back as null, not as its default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(if (isSelected) 1 else 0)
        // The local copy gives a value that can be smart-cast to non-null, because the var
        // property itself could change between the check and the write.
        val min = min
        if (min == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(min)
        }
        val max = max
        if (max == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(max)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliChoiceModel> {
        override fun createFromParcel(parcel: Parcel): DeliChoiceModel {
            return DeliChoiceModel(parcel)
        }

        override fun newArray(size: Int): Array<DeliChoiceModel?> {
            return arrayOfNulls(size)
        }
    }
}
