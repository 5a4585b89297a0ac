/*
 * Represents one store modification with its selection state, turns it into a
 * GroupStoreModificationItem that keeps only the display and stock fields, and serializes it to
 * Parcels. Gson maps the snake_case JSON names through SerializedName. writeToParcel and
 * createFromParcel share one fixed field order: strings are written directly, while the nullable
 * price and stock flag are wrapped in a 0/1 presence int, so the two methods must be edited
 * together.
 */
package com.peltalio.android.lepartners.model.productModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.peltalio.android.lepartners.model.baseModels.BaseSelectionModel

/**
 * Overrides id, title and isSelected from BaseSelectionModel. isDeleted is kept as a String, and
 * the isInStock constructor default is false rather than null.
 */
data class StoreModificationItem(
    override val id: String,
    override val title: String,
    override var isSelected: Boolean,
    @SerializedName("store_id") var storeId: String? = null,
    var description: String? = null,
    @SerializedName("price_change") val priceChange: String? = null,
    val image: String? = null,
    @SerializedName("is_deleted") var isDeleted: String? = null,
    var price: Double? = null,
    @SerializedName("is_instock") var isInStock: Boolean? = false,
    @SerializedName("created_at") val createdAt: String? = null,
    @SerializedName("updated_at") val updatedAt: String? = null
) : BaseSelectionModel(), Parcelable {

    /**
     * Copies only id, title, description, image, price and isInStock. The store id, price change,
     * deletion flag, selection and timestamps are dropped.
     */
    fun toGroupStoreModificationItem(): GroupStoreModificationItem {
        return GroupStoreModificationItem(
            id = this.id,
            title = this.title,
            description = this.description,
            image = this.image,
            price = this.price,
            isInStock = this.isInStock
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // Written as 1 or 0; on reading, any nonzero int means true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(storeId)
        parcel.writeString(description)
        parcel.writeString(priceChange)
        parcel.writeString(image)
        parcel.writeString(isDeleted)
        // Nullable price is a presence int plus the value: a price of 12.5 writes 1 then 12.5,
        // while null writes a lone 0.
        price?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        // Nullable Boolean takes two ints when present, one for presence and one for the value, so
        // false is written as 1, 0 and null as just 0.
        isInStock?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StoreModificationItem> {
        /**
         * Arguments are read by position in exactly the write order. id and title use !!, so
         * reading throws if a null string was written for either.
         */
        override fun createFromParcel(parcel: Parcel): StoreModificationItem = StoreModificationItem(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int): Array<StoreModificationItem?> = arrayOfNulls(size)
    }
}
