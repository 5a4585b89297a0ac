/*
 * Lists OrderModel items through BaseListAdapter, with each row showing an add-new-product button.
 * The adapter provides the row binding through inflate and wires each row in bindActionTo. Every
 * button runs the same _onClick callback, which receives nothing about the row's order.
 */
package com.peltalio.android.lepartners.ui.adapters.orderAdapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.peltalio.android.lepartners.databinding.AdapterOrderAddNewProductBinding
import com.peltalio.android.lepartners.model.orderModels.OrderModel
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.ui.baseView.BaseListAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseViewHolder

class OrderAddNewProductAdapter(private val _onClick: () -> Unit, private val isMultipleCollecting: Boolean) : BaseListAdapter<OrderModel, AdapterOrderAddNewProductBinding>(object : DiffUtil.ItemCallback<OrderModel>() {
    /**
     * Outside DifItem the check is newItem is OrderModel, which holds for any non-null parameter
     * of this type. So any two such orders are treated as the same item and only content decides
     * updates.
     */
    override fun areItemsTheSame(oldItem: OrderModel, newItem: OrderModel): Boolean {
        return if (oldItem is DifItem && newItem is DifItem)
            try {
                oldItem.areItemsTheSame(newItem)
            } catch (e: Exception) {
                false
            }
        else {
            try {
                newItem is OrderModel
            } catch (e: Exception) {
                false
            }
        }
    }

    /**
     * DifItem pairs compare through their own method, other pairs use equals, and an exception
     * counts as changed content.
     */
    override fun areContentsTheSame(oldItem: OrderModel, newItem: OrderModel): Boolean {
        return if (oldItem is DifItem && newItem is DifItem)
            try {
                oldItem.areContentsTheSame(newItem)
            } catch (e: Exception) {
                false
            }
        else try {
            oldItem == newItem
        } catch (e: Exception) {
            false
        }
    }

    fun <T : Any> T.isTheSame(second: Any): Boolean {
        return second is OrderModel
    }

    fun <T> T.isContentsTheSame(second: Any): Boolean {
        return try {
            this == second as OrderModel
        } catch (e: Exception) {
            false
        }
    }

}) {

    // Inflates the generated row binding with the given parent and attach flag.
    override fun inflate(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean): AdapterOrderAddNewProductBinding {
        return AdapterOrderAddNewProductBinding.inflate(layoutInflater, viewGroup, attachToRoot)
    }

    override fun BaseViewHolder<AdapterOrderAddNewProductBinding, OrderModel>.bindActionTo(data: OrderModel) {
        // The handler ignores data, so every row triggers the same action.
        binding.addNewProduct.setOnClickListener {
            _onClick()
        }
    }
}
