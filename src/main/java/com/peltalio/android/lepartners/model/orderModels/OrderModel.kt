/*
 * Holds one order as parsed from JSON, where the SerializedName keys map wire names onto
 * properties, and lets it move between Android components as a Parcelable. It also serves as a
 * data-binding observable for the selection flag and as a list diff item. The parcel constructor
 * reads values in exactly the order writeToParcel writes them, so any property added, removed or
 * reordered must be changed in both places and in the primary constructor together. Nullable
 * primitives and lists go through the companion's flag-prefixed helpers rather than plain Parcel
 * calls.
 */
package com.peltalio.android.lepartners.model.orderModels

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.ui.adapters.partiallyPrintAdapters.PartiallyPrintInterface

/**
 * Data class equality, hashCode and copy cover only these primary constructor properties, so the
 * body property selected below is outside them.
 */
data class OrderModel(

    var position: Int = 0,

    val id: String? = null,

    @SerializedName("uniqId")
    val uniqueId: String? = null,

    var status: String? = null,

    @SerializedName("is_confirmed")
    var isConfirmed: Boolean? = false,

    @SerializedName("creation_date")
    val creationDate: String? = null,

    val type: String? = null,

    @SerializedName("display_type")
    val displayType: String? = null,

    @SerializedName("delivery_tariff")
    val deliveryTariff: String? = null,

    @SerializedName("has_instore_prepared_products")
    val hasInStorePreparedProducts: Boolean? = null,

    @SerializedName("order_items_count")
    val orderItemsCount: Int? = null,

    @SerializedName("dropoff")
    val dropOff: DropOffModel? = null,

    val payment: PaymentModel? = null,

    val delivery: DeliveryModel? = null,

    @SerializedName("client_curbside_pickup_info")
    val clientCurbsidePickupInfo: CurbSidePickupInfoModel? = null,

    @SerializedName("preparation_time")
    var preparationTime: Double? = null,

    var selectedPreparationTime: Double? = null,

    @SerializedName("is_wl")
    val isWl: Boolean? = null,

    @SerializedName("internal_notes")
    val internalNotes: String? = null,

    @SerializedName("time_left")
    val timeLeft: String? = null,

    @SerializedName("grouped_items")
    val groupedItems: List<OrderGroupedItemModel>? = null,

    @SerializedName("requires_id")
    val requiresId: Boolean? = false,

    @SerializedName("delivery_instructions")
    val deliveryInstructions: String? = null,

    @SerializedName("initial_shipping_token")
    val initialShippingToken: String? = null,

    val transactions: List<TransactionModel>? = null,

    var decoratorTitle: String? = null
) : BaseObservable(), DifItem, Parcelable, PartiallyPrintInterface {

    // The flag is not written to the parcel, so an order rebuilt from a Parcel always starts with
    // selected false.
    @Bindable
    var selected: Boolean = false
        set(value) {
            // The backing field is set before notifying, so bound views that read the property
            // during the notification see the new value.
            field = value
            // generated binding id of "selected"
            notifyPropertyChanged(38)
        }

    // Arguments are positional in primary constructor order, from position through decoratorTitle,
    // and each read must consume exactly what the matching write produced, or every later value is
    // read from the wrong offset.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        readNullableBoolean(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        readNullableBoolean(parcel),
        readNullableInt(parcel),
        parcel.readParcelable(OrderModel::class.java.classLoader),
        parcel.readParcelable(OrderModel::class.java.classLoader),
        parcel.readParcelable(OrderModel::class.java.classLoader),
        parcel.readParcelable(OrderModel::class.java.classLoader),
        readNullableDouble(parcel),
        readNullableDouble(parcel),
        readNullableBoolean(parcel),
        parcel.readString(),
        parcel.readString(),
        readNullableList<OrderGroupedItemModel>(parcel),
        readNullableBoolean(parcel),
        parcel.readString(),
        parcel.readString(),
        readNullableList<TransactionModel>(parcel),
        parcel.readString()
    ) {
    }

    // Identity depends on id alone, so an order whose status changed is still the same item, and
    // two orders that both have a null id also count as the same.
    override fun areItemsTheSame(second: Any?): Boolean = second is OrderModel && this.id == second.id


    // Because selected is not part of the data class equals, it is compared separately; two orders
    // with equal fields but selected true and false give false here, so the changed row is
    // rebound.
    override fun areContentsTheSame(second: Any?): Boolean =
        second is OrderModel && (this == second) && (this.selected == second.selected)

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write sequence here is the contract that the parcel constructor reads back, one call
        // per property.
        parcel.writeInt(position)
        parcel.writeString(id)
        parcel.writeString(uniqueId)
        parcel.writeString(status)
        writeNullableBoolean(parcel, isConfirmed)
        parcel.writeString(creationDate)
        parcel.writeString(type)
        parcel.writeString(displayType)
        parcel.writeString(deliveryTariff)
        writeNullableBoolean(parcel, hasInStorePreparedProducts)
        writeNullableInt(parcel, orderItemsCount)
        parcel.writeParcelable(dropOff, flags)
        parcel.writeParcelable(payment, flags)
        parcel.writeParcelable(delivery, flags)
        parcel.writeParcelable(clientCurbsidePickupInfo, flags)
        writeNullableDouble(parcel, preparationTime)
        writeNullableDouble(parcel, selectedPreparationTime)
        writeNullableBoolean(parcel, isWl)
        parcel.writeString(internalNotes)
        parcel.writeString(timeLeft)
        writeNullableList(parcel, groupedItems, flags)
        writeNullableBoolean(parcel, requiresId)
        parcel.writeString(deliveryInstructions)
        parcel.writeString(initialShippingToken)
        writeNullableList(parcel, transactions, flags)
        parcel.writeString(decoratorTitle)
    }


    // Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable lookups
    // require.
    companion object CREATOR : Parcelable.Creator<OrderModel> {
        override fun createFromParcel(parcel: Parcel): OrderModel {
            return OrderModel(parcel)
        }

        override fun newArray(size: Int): Array<OrderModel?> {
            return arrayOfNulls(size)
        }

        // Nullable values are stored as a presence flag (0 or 1) followed by the value.
        private fun writeNullableBoolean(parcel: Parcel, value: Boolean?) {
            // For example, true is written as 1, 1, false as 1, 0, and null as a single 0.
            if (value == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (value) 1 else 0)
            }
        }

        /**
         * The value int is read only when the flag is nonzero, mirroring the single int written
         * for null.
         */
        private fun readNullableBoolean(parcel: Parcel): Boolean? =
            if (parcel.readInt() == 0) null else parcel.readInt() != 0

        private fun writeNullableInt(parcel: Parcel, value: Int?) {
            if (value == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(value)
            }
        }

        /**
         * A null count is read as one int, and 5 as the pair 1, 5.
         */
        private fun readNullableInt(parcel: Parcel): Int? =
            if (parcel.readInt() == 0) null else parcel.readInt()

        private fun writeNullableDouble(parcel: Parcel, value: Double?) {
            if (value == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(value)
            }
        }

        /**
         * The flag is an int even though the value that follows is a double.
         */
        private fun readNullableDouble(parcel: Parcel): Double? =
            if (parcel.readInt() == 0) null else parcel.readDouble()

        // Lists are stored as a presence flag, the size and then each element as a parcelable.
        private fun writeNullableList(parcel: Parcel, list: List<Parcelable>?, flags: Int) {
            // A list of two items becomes 1, 2, item, item, while an empty list becomes 1, 0 and
            // stays distinct from null.
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                for (item in list) {
                    parcel.writeParcelable(item, flags)
                }
            }
        }

        /**
         * readParcelable returns Parcelable, and the cast to T is unchecked because of erasure, so
         * an element of the wrong type is not caught here but only where it is later used as T.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T : Parcelable> readNullableList(parcel: Parcel): ArrayList<T>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            // The stored size is used as the initial capacity, so no resizing is needed while
            // reading.
            val list = ArrayList<T>(size)
            repeat(size) {
                // Each element is rebuilt with OrderModel's class loader, so its class must be
                // reachable through that loader.
                list.add(parcel.readParcelable<Parcelable>(OrderModel::class.java.classLoader) as T)
            }
            return list
        }
    }
}
