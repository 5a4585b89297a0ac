/*
 * Shows order rows, each with a bag counter, and reports count changes to a listener given to the
 * constructor. The DiffUtil callback hands item and content checks to DifItem when both rows
 * implement it. The base adapter calls inflate and bindActionTo for each row. On bind, the row's
 * model is set on the binding. A counter listener then writes the new count into the order's
 * payment bag, if there is one, and passes the counter and model on after a delay.
 */
package com.peltalio.android.lepartners.ui.adapters.orderAdapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.peltalio.android.lepartners.databinding.AdapterOrderBagItemBinding
import com.peltalio.android.lepartners.model.orderModels.OrderModel
import com.peltalio.android.lepartners.shared.helpers.SearchHelper
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.shared.widgets.counter.CounterView
import com.peltalio.android.lepartners.ui.baseView.BaseListAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseViewHolder

class OrderBagAdapter constructor(
    private val _changeOnBagsCountListener: ChangeOnBagsCountListener
) : BaseListAdapter<OrderModel, AdapterOrderBagItemBinding>(
    object : DiffUtil.ItemCallback<OrderModel>() {
        /**
         * If both rows are DifItem, they decide and any exception gives false; otherwise every new
         * OrderModel counts as the same item, so only the content check decides.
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
         * Without DifItem, content equality falls back to equals on OrderModel.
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
    ): AdapterOrderBagItemBinding {
        return AdapterOrderBagItemBinding.inflate(inflater, parent, attachToParent)
    }

    override fun BaseViewHolder<AdapterOrderBagItemBinding, OrderModel>.bindActionTo(
        data: OrderModel
    ) {
        binding.run {
            item = data
            // executePendingBindings applies the new item at once, so a reused row does not
            // briefly show the previous order.
            executePendingBindings()
            // let is called on a nullable bag, so the listener is set even with no payment or bag.
            // The count is then not stored, but it is still reported.
            // Each bind has its own helper, so a change on one row cancels no other row's pending report.
            val rowSearchHelper = SearchHelper()
            data.payment?.bag.let { bag ->
                counterLayout.setOnCountChangeListener { it ->
                    bag?.bendableQty = it
                    // Only the last count change within the delay reaches the listener
                    rowSearchHelper.delayAndCancelOldRequestWithCallback(900) {
                       _changeOnBagsCountListener.changeOrderBagsQuantity(counterLayout, data)
                    }
                }
            }
        }

    }

    // Implemented by the adapter's owner; it gets the counter view and the row's model, whose bag,
    // when present, already holds the new count.
    interface ChangeOnBagsCountListener {
        fun changeOrderBagsQuantity(v: CounterView, model: OrderModel)
    }
}
