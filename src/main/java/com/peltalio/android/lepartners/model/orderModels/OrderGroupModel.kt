/*
 * Represents an order group by id and title. It can be parceled on Android, is observable for data
 * binding, and serves as a PartiallyPrintInterface entry. Only id and title are parceled and
 * compared by the data class equals.
 */
package com.peltalio.android.lepartners.model.orderModels

import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.peltalio.android.lepartners.ui.adapters.partiallyPrintAdapters.PartiallyPrintInterface

data class OrderGroupModel(
    val id: String? = null,
    val title: String? = null
) : Parcelable, BaseObservable(), PartiallyPrintInterface {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * selected lives outside the constructor, so it is left out of equals, hashCode and the
     * parcel. A restored copy always starts unselected.
     */
    @Bindable
    var selected: Boolean = false
        set(value) {
            field = value
            // generated binding id of the selected property
            notifyPropertyChanged(38)
        }

    companion object CREATOR : Parcelable.Creator<OrderGroupModel> {
        override fun createFromParcel(parcel: Parcel): OrderGroupModel {
            return OrderGroupModel(parcel)
        }

        override fun newArray(size: Int): Array<OrderGroupModel?> {
            return arrayOfNulls(size)
        }
    }

}
