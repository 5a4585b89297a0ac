/*
 * Holds an id, title and description and makes them Parcelable, writing the three strings in a
 * fixed order that the CREATOR companion reads back to rebuild the object.
 */
package com.peltalio.android.lepartners.model.usedlibraryModels

import android.os.Parcel
import android.os.Parcelable

data class UsedLibraryModel(
        val id: String,
        val title: String,
        val description: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UsedLibraryModel> {
        /**
         * Reads in the same order as writeToParcel; a null string throws at the non-null
         * assertion.
         */
        override fun createFromParcel(parcel: Parcel): UsedLibraryModel {
            return UsedLibraryModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UsedLibraryModel?> {
            return arrayOfNulls(size)
        }
    }
}
