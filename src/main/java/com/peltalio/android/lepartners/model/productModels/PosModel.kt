package com.peltalio.android.lepartners.model.productModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The product's link to the store's point of sale: its POS id, and whether POS sync leaves it out.
 */
data class PosModel(
    var id: String? = null,
    @SerializedName("exclude_from_pos_sync")
    var excludeFromSync: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeValue(excludeFromSync)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PosModel> {
        override fun createFromParcel(parcel: Parcel): PosModel = PosModel(
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        )

        override fun newArray(size: Int): Array<PosModel?> = arrayOfNulls(size)
    }
}
