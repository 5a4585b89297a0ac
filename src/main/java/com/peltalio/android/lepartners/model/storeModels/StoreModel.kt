/*
 * Carries a store's identity, address, timezone, currency, unit preference and access roles. Gson
 * fills it from JSON, and it passes between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and the nested Creator reads them back in that same order.
 * Address and currency go through their own parcel code.
 */
package com.peltalio.android.lepartners.model.storeModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.peltalio.android.lepartners.model.addressModels.AddressModel
import com.peltalio.android.lepartners.model.currencyModels.CurrencyModel
import kotlinx.parcelize.parcelableCreator

data class StoreModel(
        val id: String,
        val title: String,
        val logo: String,
        val address: AddressModel,
        val timezone: String,
        val currency: CurrencyModel,
        @SerializedName("is_country_uses_metric")
        val isCountryUsesMetric: Boolean,
        @SerializedName("access_roles")
        val accessRoles: List<String>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(logo)
        // Written inline with no type tag, so the reader must call AddressModel's creator at
        // exactly this position.
        address.writeToParcel(dest, flags)
        dest.writeString(timezone)
        currency.writeToParcel(dest, flags)
        // Booleans travel as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (isCountryUsesMetric) 1 else 0)
        dest.writeStringList(accessRoles)
    }

    class Creator : Parcelable.Creator<StoreModel> {
        override fun createFromParcel(parcel: Parcel): StoreModel {
            return StoreModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcelableCreator<AddressModel>().createFromParcel(parcel),
                    parcel.readString()!!,
                    parcelableCreator<CurrencyModel>().createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<StoreModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoreModel> = Creator()
    }

}
