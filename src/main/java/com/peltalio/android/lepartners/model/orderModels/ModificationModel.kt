/*
 * Groups modification items under an id and upc, filled by Gson from JSON and passed through
 * Android parcels. The item list is written inline as a presence flag, a count, then each item's
 * own fields, and the Parcel constructor reads them back in that order.
 */
package com.peltalio.android.lepartners.model.orderModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ModificationModel(
    @SerializedName("id") val id: String?,
    @SerializedName("upc") val upc: String?,
    @SerializedName("items") val items: List<ModificationItemModel>? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else mutableListOf<ModificationItemModel>().apply {
            repeat(parcel.readInt()) {
                add(ModificationItemModel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(upc)
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ModificationModel> {
        override fun createFromParcel(parcel: Parcel): ModificationModel {
            return ModificationModel(parcel)
        }

        override fun newArray(size: Int): Array<ModificationModel?> {
            return arrayOfNulls(size)
        }
    }
}
