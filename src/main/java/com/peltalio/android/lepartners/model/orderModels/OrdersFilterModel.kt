/*
 * Holds optional order-list filter criteria and passes them between Android components through a
 * Parcel. writeToParcel and the private Parcel constructor must handle the fields in the same
 * order. An int flag (0 for null, 1 for present) comes before orderIds, before each list element
 * and before type. isEmpty reports whether no criterion is set.
 */
package com.peltalio.android.lepartners.model.orderModels

import android.os.Parcel
import android.os.Parcelable
import com.peltalio.android.lepartners.shared.enums.OrderType

data class OrdersFilterModel(
    var customerName: String? = null,
    var orderIds: List<Long?>? = null,
    var creationDateFrom: String? = null,
    var dropoffDateFrom: String? = null,
    var type: OrderType? = null,
) : Parcelable {
    fun isEmpty(): Boolean {
        // An empty orderIds list counts as unset, so OrdersFilterModel(orderIds =
        // emptyList()).isEmpty() is true.
        return customerName == null && orderIds.isNullOrEmpty() && creationDateFrom == null && dropoffDateFrom == null && type == null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.customerName)
        if (this.orderIds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes first so the reader knows how many flag/value pairs follow; for
            // example, [5, null] writes 1, 2, 1, 5L, 0.
            parcel.writeInt(this.orderIds!!.size)
            for (v in this.orderIds!!) {
                if (v == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong(v)
                }
            }
        }
        parcel.writeString(this.creationDateFrom)
        parcel.writeString(this.dropoffDateFrom)
        if (this.type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is written by name and rebuilt with OrderType.valueOf, which throws if the
            // name matches no constant.
            parcel.writeString(this.type!!.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR exposes the static CREATOR field that Android looks up
     * to unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<OrdersFilterModel> {
        override fun createFromParcel(parcel: Parcel): OrdersFilterModel {
            return OrdersFilterModel(parcel)
        }

        override fun newArray(size: Int): Array<OrdersFilterModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads must follow the exact write order in writeToParcel, or later fields shift and are
     * misread.
     */
    private constructor(parcel: Parcel) : this(
        customerName = parcel.readString(),
        orderIds = if (parcel.readInt() == 0)
            null
        else
            parcel.run {
                ArrayList<Long?>().also {
                    repeat(readInt()) { _ ->
                        if (readInt() == 0)
                            it.add(null)
                        else
                            it.add(readLong())
                    }
                }
            },
        creationDateFrom = parcel.readString(),
        dropoffDateFrom = parcel.readString(),
        type = if (parcel.readInt() == 0)
            null
        else
            OrderType.valueOf(parcel.readString()!!),
    )
}
