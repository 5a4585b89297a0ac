/*
 * Describes one modification option, with Gson mapping JSON keys onto fields, and carries it
 * through Android parcels. The Parcel constructor reads the four strings and then the price flag
 * in the order that writeToParcel writes them.
 */
package com.peltalio.android.lepartners.model.orderModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ModificationItemModel(
    @SerializedName("id") val id: String?,
    @SerializedName("group") val group: String?,
    @SerializedName("group_id") val groupId: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("price_change") val priceChange: Double?,
) : Parcelable {
    /**
     * ModificationModel calls this constructor directly for one item after another, so it must
     * read exactly what writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(group)
        parcel.writeString(groupId)
        parcel.writeString(title)
        // A 0/1 flag comes before the double: 1.5 writes 1 then 1.5, and null writes 0 alone.
        if (priceChange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(priceChange)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModificationItemModel> {
        override fun createFromParcel(parcel: Parcel): ModificationItemModel {
            return ModificationItemModel(parcel)
        }

        override fun newArray(size: Int): Array<ModificationItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
