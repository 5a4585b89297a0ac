/*
 * Shows order rows bound only to each order's curbside pickup info, with no listeners or
 * callbacks. Its DiffUtil callback works like the bag adapter's: DifItem rows decide for
 * themselves and exceptions give false, otherwise any OrderModel is the same item and equals
 * decides content.
 */
package com.peltalio.android.lepartners.ui.adapters.orderAdapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.peltalio.android.lepartners.databinding.AdapterOrderCarInfoItemBinding
import com.peltalio.android.lepartners.model.orderModels.OrderModel
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.ui.baseView.BaseListAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseViewHolder

class OrderCarInfoAdapter constructor() :
    BaseListAdapter<OrderModel, AdapterOrderCarInfoItemBinding>(
        object : DiffUtil.ItemCallback<OrderModel>() {
            /**
             * For example, two plain OrderModel rows for different orders pass this check, so
             * DiffUtil sees a content change rather than a removal and insertion.
             */
            override fun areItemsTheSame(oldItem: OrderModel, newItem: OrderModel): Boolean =
                if (oldItem is DifItem && newItem is DifItem)
                    try {
                        oldItem.areItemsTheSame(newItem as Any?)
                    } catch (e: java.lang.Exception) {
                        false
                    }
                else try {
                    newItem is OrderModel
                } catch (e: java.lang.Exception) {
                    false
                }

            /**
             * A delegated check that throws returns false, which rebinds the row rather than
             * skipping it.
             */
            override fun areContentsTheSame(oldItem: OrderModel, newItem: OrderModel): Boolean =
                if (oldItem is DifItem && newItem is DifItem)
                    try {
                        oldItem.areContentsTheSame(newItem as Any?)
                    } catch (e: java.lang.Exception) {
                        false
                    }
                else try {
                    oldItem == newItem as OrderModel
                } catch (e: java.lang.Exception) {
                    false
                }
        }
    ) {
    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): AdapterOrderCarInfoItemBinding {
        return AdapterOrderCarInfoItemBinding.inflate(inflater, parent, attachToParent)
    }

    override fun BaseViewHolder<AdapterOrderCarInfoItemBinding, OrderModel>.bindActionTo(
        data: OrderModel
    ) {
        binding.run {
            // The layout's item is the pickup info object itself, not the order, so the layout
            // reads its fields directly.
            item = data.clientCurbsidePickupInfo
        }
    }

}
