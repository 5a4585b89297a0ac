/*
 * Carries a person's id, names, phone and membership id from JSON and passes it between Android
 * components as a Parcelable. writeToParcel and createFromParcel must keep the same order for the
 * five strings.
 */
package com.peltalio.android.lepartners.model.orderModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PersonModel(
    val id: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    val phone: String? = null,
    @SerializedName("membership_id")
    val membershipId: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString encodes null on its own, so these fields need no presence flags, unlike the
     * nullable numbers in PaymentModel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phone)
        parcel.writeString(membershipId)
    }

    companion object CREATOR : Parcelable.Creator<PersonModel> {
        /**
         * Arguments are read left to right, so the order id, firstName, lastName, phone,
         * membershipId must match the writes. Swapping two reads would silently swap those fields.
         */
        override fun createFromParcel(parcel: Parcel): PersonModel {
            return PersonModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PersonModel?> {
            return arrayOfNulls(size)
        }
    }
}
