/*
 * Pairs a logical operation type, stored as an enum constant's name with AND as the default, with
 * the list of item ids it joins. Gson maps the list from the JSON key item_ids.
 */
package com.peltalio.android.lepartners.model.productModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.peltalio.android.lepartners.shared.enums.DeliFoodLogicalOperationTypes

data class Relationship(
    val type: String? = DeliFoodLogicalOperationTypes.AND.name,
    @SerializedName("item_ids") var itemIds: List<String>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeStringList(itemIds)
    }

    companion object CREATOR : Parcelable.Creator<Relationship> {
        override fun createFromParcel(parcel: Parcel): Relationship {
            // Reads type, then the list, matching writeToParcel. A null type read back stays null
            // rather than falling back to AND, and a null list stays null.
            return Relationship(
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<Relationship?> {
            return arrayOfNulls(size)
        }
    }
}
