/*
 * Bundles an optional group, two product lists, a box and an expanded flag into one list entry.
 * Each nullable part is parceled as a 0/1 flag and then its data, and the Parcel constructor reads
 * them in the same order. DifItem matching uses the group id, and content comparison uses full
 * equality.
 */
package com.peltalio.android.lepartners.model.orderModels

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.peltalio.android.lepartners.shared.utils.DifItem

data class OrderGroupedItemModel(
    val group: OrderGroupModel? = null,
    @SerializedName("order_products")
    val orderProductModels: List<OrderProductModel>? = null,
    var isExpanded: Boolean = false,
    val box: BoxModel? = null,
    val collectingByDepartmentOrderProductModels: List<OrderProductModel>? = null
) : DifItem, Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else OrderGroupModel(parcel),
        if (parcel.readInt() == 0) null else mutableListOf<OrderProductModel>().apply {
            repeat(parcel.readInt()) {
                add(OrderProductModel.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else BoxModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else mutableListOf<OrderProductModel>().apply {
            repeat(parcel.readInt()) {
                add(OrderProductModel.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (group == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            group.writeToParcel(parcel, flags)
        }
        if (orderProductModels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderProductModels.size)
            for (model in orderProductModels) {
                model.writeToParcel(parcel, flags)
            }
        }
        // isExpanded has no null case, so it is written as a plain 1 or 0 with no presence flag.
        parcel.writeInt(if (isExpanded) 1 else 0)
        if (box == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            box.writeToParcel(parcel, flags)
        }
        if (collectingByDepartmentOrderProductModels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(collectingByDepartmentOrderProductModels.size)
            for (model in collectingByDepartmentOrderProductModels) {
                model.writeToParcel(parcel, flags)
            }
        }
    }

    override fun areItemsTheSame(second: Any?): Boolean {
        // Two entries whose groups are both null, or both lack an id, count as the same item,
        // since null == null is true.
        return second is OrderGroupedItemModel && second.group?.id == group?.id
    }

    override fun areContentsTheSame(second: Any?): Boolean {
        // Data class equality covers all five constructor fields, including the mutable
        // isExpanded. Toggling expansion therefore makes two otherwise equal entries differ.
        return second == this
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderGroupedItemModel> {
        override fun createFromParcel(parcel: Parcel): OrderGroupedItemModel {
            return OrderGroupedItemModel(parcel)
        }

        override fun newArray(size: Int): Array<OrderGroupedItemModel?> {
            return arrayOfNulls(size)
        }
    }

}
