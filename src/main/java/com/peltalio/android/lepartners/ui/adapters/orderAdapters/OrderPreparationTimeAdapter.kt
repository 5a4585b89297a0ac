/*
 * Lists orders, showing each one's preparation time, and reports taps through a single click
 * callback. The diff callback is written for Any and cast to OrderModel. It defers to DifItem's
 * own comparisons when both items implement it and otherwise falls back to type and equality
 * checks. Any exception during a comparison reports the items as different.
 */
package com.peltalio.android.lepartners.ui.adapters.orderAdapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.AdapterOrderPreparationTimeItemBinding
import com.peltalio.android.lepartners.model.orderModels.OrderModel
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.ui.baseView.BaseListAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseViewHolder

@Suppress("UNCHECKED_CAST")
class OrderPreparationTimeAdapter(private val isMultipleCollecting: Boolean) :
    BaseListAdapter<OrderModel, AdapterOrderPreparationTimeItemBinding>(
        object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return try {
                    // If either item is not a DifItem, the rows count as the same item whenever
                    // the new one is an OrderModel.
                    if (oldItem is DifItem && newItem is DifItem) oldItem.areItemsTheSame(newItem)
                    else newItem is OrderModel
                } catch (e: Exception) {
                    false
                }
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return try {
                    // If the new item is not an OrderModel, the cast throws. The catch turns that
                    // into false.
                    if (oldItem is DifItem && newItem is DifItem) oldItem.areContentsTheSame(newItem)
                    else oldItem == newItem as OrderModel
                } catch (e: Exception) {
                    false
                }
            }
        } as DiffUtil.ItemCallback<OrderModel>
    ) {
    private var _callback: ((partner: OrderModel) -> Unit)? = null
    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): AdapterOrderPreparationTimeItemBinding {
        return AdapterOrderPreparationTimeItemBinding.inflate(inflater, parent, attachToParent)
    }

    override fun BaseViewHolder<AdapterOrderPreparationTimeItemBinding, OrderModel>.bindActionTo(
        data: OrderModel
    ) {
        binding.apply {
            time.text = String.format(
                "%s %s",
                data.selectedPreparationTime ?: data.preparationTime ?: 0.0,
                holderContext.getString(R.string.min)
            )

            // Passes the order bound to this row. An unset callback makes the tap do nothing.
            root.setOnClickListener { _callback?.invoke(data) }
        }
    }

    fun setOnPreparationTimeClickListener(callback: (partner: OrderModel) -> Unit) {
        _callback = callback
    }
}
