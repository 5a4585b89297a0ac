/*
 * Shows an order's products with two row layouts, chosen by each item's status: replaced products
 * get a struck-through row with no tap handling, and all others get a tappable row. isForType
 * returns a view-type key, and inflate and bindActions supply a binding and a bind step under the
 * same keys, so all three must agree. Both row kinds receive the _symbol string given at
 * construction. Taps are reported through the optional OrderProductItemsListener.
 */
package com.peltalio.android.lepartners.ui.adapters.productAdapters

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

import com.peltalio.android.lepartners.databinding.AdapterCompletedReplacedProductItemBinding
import com.peltalio.android.lepartners.databinding.AdapterOrderProductItemBinding
import com.peltalio.android.lepartners.model.orderModels.OrderProductModel
import com.peltalio.android.lepartners.shared.enums.OrderProductStatus
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.ui.baseView.BaseMultiTypeListAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseViewHolder

/**
 * The suppression covers the erased cast of the Any diff callback to
 * ItemCallback<OrderProductModel>.
 */
@Suppress("UNCHECKED_CAST")
class OrderProductAdapter(
    private val _orderProductItemsListener: OrderProductItemsListener? = null,
    private val _symbol: String?
) :
    BaseMultiTypeListAdapter<OrderProductModel, ViewBinding>(
        object : DiffUtil.ItemCallback<@JvmSuppressWildcards Any>() {
            /**
             * Outside the DifItem case, any new OrderProductModel is treated as the same item; a
             * thrown exception gives false.
             */
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return try {
                    if (oldItem is DifItem && newItem is DifItem)
                        oldItem.areItemsTheSame(newItem)
                    else
                        newItem is OrderProductModel
                } catch (e: Exception) {
                    false
                }
            }

            /**
             * A non-OrderProductModel new item makes the cast throw, which the catch turns into
             * false.
             */
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return try {
                    if (oldItem is DifItem && newItem is DifItem)
                        oldItem.areContentsTheSame(newItem)
                    else
                        oldItem == newItem as OrderProductModel
                } catch (e: Exception) {
                    false
                }
            }
        } as DiffUtil.ItemCallback<OrderProductModel>
    ) {

    // These values are the map keys in inflate and bindActions and the results of isForType.
    companion object {
        const val PRODUCT_ITEM = 0
        const val REPLACED_ITEM = 1
    }

    // Each call inflates one binding for every view type, keyed by the constants above.
    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): Map<Int, ViewBinding> = mapOf(
        PRODUCT_ITEM to AdapterOrderProductItemBinding.inflate(inflater, parent, attachToParent),
        REPLACED_ITEM to AdapterCompletedReplacedProductItemBinding.inflate(inflater, parent, attachToParent)
    )

    override fun bindActions(): Map<Int, BaseViewHolder<ViewBinding, OrderProductModel>.(OrderProductModel) -> Unit> {
        return mapOf(
            PRODUCT_ITEM to { product ->
                (binding as AdapterOrderProductItemBinding).apply {
                    item = product
                    symbol = _symbol
                    // The whole row is tappable; without a listener, taps do nothing.
                    root.setOnClickListener {
                        _orderProductItemsListener?.onItemCLick(product)
                    }
                }
            },
            REPLACED_ITEM to { product ->
                (binding as AdapterCompletedReplacedProductItemBinding).apply {
                    orderProduct = product
                    symbol = _symbol
                    // Replaced rows hide the counter and undo controls and set no click listener.
                    counterLayout.visibility = View.GONE
                    undo.visibility = View.GONE
                    // The OR keeps the view's existing paint flags and adds strike-through, so
                    // rebinding leaves the flag set.
                    replacedTitle.paintFlags = replacedTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            }
        )
    }

    // For example, a status that findByValue maps to Replaced yields 1 (REPLACED_ITEM), and any
    // other result yields 0 (PRODUCT_ITEM).
    override fun isForType(position: Int): Int {
        val item = getItem(position)
        return when (OrderProductStatus.findByValue(item.status)) {
            OrderProductStatus.Replaced -> REPLACED_ITEM
            else -> PRODUCT_ITEM
        }
    }

    // Receives the model of a tapped ordinary product row; replaced rows never call it.
    interface OrderProductItemsListener {
        fun onItemCLick(model: OrderProductModel)
    }
}
