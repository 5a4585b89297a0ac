/*
 * Bundles an order group with its sub-orders into one expandable list entry; diffing identifies
 * entries by group id and compares the group, the sub-orders and the expanded flag.
 */
package com.peltalio.android.lepartners.model.orderCollectingByDepartmentModels

import com.peltalio.android.lepartners.model.orderModels.OrderGroupModel
import com.peltalio.android.lepartners.shared.utils.DifItem

data class ByDepartmentOrderGroupedItemModel(val group: OrderGroupModel? = null,
                                             val groupItem: MutableList<ByDepartmentSubOrderModel> = arrayListOf(),
                                             var isExpanded: Boolean = false) :
        DifItem {
    override fun areItemsTheSame(second: Any?): Boolean {
        // Entries whose group or group id is null match each other.
        return second is ByDepartmentOrderGroupedItemModel && second.group?.id == group?.id
    }

    override fun areContentsTheSame(second: Any?): Boolean {
        // Because isExpanded is a constructor property, toggling it makes the contents differ.
        return second == this
    }
}
