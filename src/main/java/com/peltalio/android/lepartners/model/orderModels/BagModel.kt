/*
 * Holds one bag line's quantity, prices and free quantity, read from JSON by Gson field names,
 * observed by data binding and passed between Android components as a Parcelable. bendableQty is
 * the bound copy of qty: it is seeded from qty lazily and never writes back to it. writeToParcel
 * and CREATOR must keep the same field order and the same flag scheme.
 */
package com.peltalio.android.lepartners.model.orderModels

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName

data class BagModel(
    var qty: Float? = 0f,
    val price: Double? = 0.0,
    @SerializedName("single_price")
    val singlePrice: Double? = 0.0,
    @SerializedName("free_qty")
    val freeQty: Int? = 0
) : BaseObservable(), Parcelable {

    // Negative values are ignored; starts out as qty on first read
    @Bindable
    var bendableQty: Float? = null
    set(value) {
        // A null value counts as 0 here, so null is stored, and the getter seeds it from qty again
        // on the next read.
        if((value ?: 0f) >= 0f){
            field = value
            // data-binding property id
            notifyPropertyChanged(4)
        }
    }
    get(){
        // This goes through the setter, so a negative qty leaves the field null and the read
        // returns null.
        if(field == null) bendableQty = qty
        return field
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each value is preceded by a presence flag (0 = null, 1 = present)
        val qty = this.qty
        if (qty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(qty)
        }
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        if (singlePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(singlePrice)
        }
        if (freeQty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(freeQty)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BagModel> {
        override fun createFromParcel(parcel: Parcel): BagModel {
            // The arguments are read in the order they were written. bendableQty is not parceled,
            // so after a restore it starts again from qty.
            return BagModel(
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<BagModel?> {
            return arrayOfNulls(size)
        }
    }
}
