/*
 * Shows one "select all" checkbox row per OrderModel. The box starts checked when any product in
 * the order's grouped items has quick collecting enabled. Toggling it writes the new state into
 * every product of that order and then calls the listener set through setOnCheckChangeListener.
 * The diff callback is typed on Any and cast to OrderModel. It compares through DifItem when both
 * items implement it and falls back to OrderModel checks otherwise.
 */
package com.peltalio.android.lepartners.ui.adapters.orderAdapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.peltalio.android.lepartners.databinding.AdapterOrderSelectAllBinding
import com.peltalio.android.lepartners.model.orderModels.OrderModel
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.ui.baseView.BaseListAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseViewHolder

@Suppress("UNCHECKED_CAST")
class OrderSelectAllAdapter :
    BaseListAdapter<OrderModel, AdapterOrderSelectAllBinding>(object :
        DiffUtil.ItemCallback<Any>() {
        /**
         * When both items are DifItem, their own identity check decides. Otherwise any new
         * OrderModel counts as the same item, and a thrown exception counts as different.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return try {
                if (oldItem is DifItem && newItem is DifItem)
                    oldItem.areItemsTheSame(newItem)
                else
                    newItem is OrderModel
            } catch (e: Exception) { false}
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return try {
                if (oldItem is DifItem && newItem is DifItem)
                    oldItem.areContentsTheSame(newItem)
                else
                    oldItem == (newItem as OrderModel)
            } catch (e: Exception) {
                false
            }
        }
    } as DiffUtil.ItemCallback<OrderModel>) {

    // Holds at most one listener. While it is null, a toggle only updates the product models.
    private var _onCheckChangeListener: ((Boolean) -> Unit)? = null

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): AdapterOrderSelectAllBinding {
        return AdapterOrderSelectAllBinding.inflate(inflater, parent, attachToParent)
    }

    override fun BaseViewHolder<AdapterOrderSelectAllBinding, OrderModel>.bindActionTo(data: OrderModel) {
        // Null group or product lists count as empty. With two groups where only one product has
        // quick collecting on, this is true.
        val hasQuickCollecting = ((data.groupedItems) ?: emptyList())
            .flatMap { it.orderProductModels ?: emptyList() }
            .firstOrNull { it.enableQuickCollecting } != null
        with(binding.selectAll) {
            // The listener mutates the product models in place, so anything holding the same
            // OrderModel sees the change.
            setOnCheckedChangeListener { _, isChecked ->
                data.groupedItems?.forEach { model ->
                    model.orderProductModels?.forEach {
                        it.enableQuickCollecting = isChecked
                    }
                }
                _onCheckChangeListener?.invoke(isChecked)
            }
            // Assigned after the listener is installed, so if this differs from the view's current
            // state the listener above runs as well.
            isChecked = hasQuickCollecting
        }
    }

    // Replaces any earlier listener. The same callback serves every row.
    fun setOnCheckChangeListener(onCheckChange: ((Boolean) -> Unit)) {
        _onCheckChangeListener = onCheckChange
    }

}
