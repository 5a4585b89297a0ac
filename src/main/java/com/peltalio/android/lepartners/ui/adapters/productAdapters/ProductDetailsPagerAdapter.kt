/*
 * Binds pager pages, one per product paired with an optional scanner result, copying the scanned
 * quantity and price onto the product before showing it. bindActionTo writes into the
 * OrderProductModel itself, so the counter and the confirm callback see the same mutated object.
 * The confirm handler is stored through setOnConfirmCallback and read only when the button is
 * tapped.
 */
package com.peltalio.android.lepartners.ui.adapters.productAdapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.peltalio.android.lepartners.databinding.AdapterPagerProductItemBinding
import com.peltalio.android.lepartners.model.orderModels.OrderProductModel
import com.peltalio.android.lepartners.model.orderModels.ScannerServiceResultModel
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton
import com.peltalio.android.lepartners.ui.baseView.BaseListAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseViewHolder

@Suppress("UNCHECKED_CAST")
class ProductDetailsPagerAdapter :
    BaseListAdapter<Pair<OrderProductModel, ScannerServiceResultModel?>, AdapterPagerProductItemBinding>(object : DiffUtil.ItemCallback<Any>() {
        /**
         * A kotlin.Pair is never a DifItem, so page items always take the fallback. Any two pairs
         * count as the same item, and their contents are compared by Pair equality of both
         * components.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is DifItem && newItem is DifItem) {
                try {
                    oldItem.areItemsTheSame(newItem)
                } catch (e: Exception) {
                    false
                }
            } else newItem is Pair<*, *>
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is DifItem && newItem is DifItem) {
                try {
                    oldItem.areContentsTheSame(newItem)
                } catch (e: Exception) {
                    false
                }
            } else {
                try {
                    // If newItem is not a Pair, the cast throws and the catch reports the contents
                    // as changed.
                    oldItem == (newItem as Pair<*, *>)
                } catch (e: Exception) {
                    false
                }
            }
        }
    } as DiffUtil.ItemCallback<Pair<OrderProductModel, ScannerServiceResultModel?>>) {
    private var _callback: ((LoadingButton, OrderProductModel, Int) -> Unit)? = null

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): AdapterPagerProductItemBinding {
        return AdapterPagerProductItemBinding.inflate(inflater, parent, attachToParent)
    }

    override fun BaseViewHolder<AdapterPagerProductItemBinding, Pair<OrderProductModel, ScannerServiceResultModel?>>.bindActionTo(data: Pair<OrderProductModel, ScannerServiceResultModel?>) {
        val binding = this.binding
        val item = data.second
        val productModel = data.first
        item?.let {
            // Both values must be present. For example, calculatedQuantity 3 with a price sets
            // bendableQty and qty to 3.0 and finalPrice to that price. This runs on every bind, so
            // a rebind overwrites a count the user changed.
            if (item.productPrice != null && item.calculatedQuantity != null) {
                productModel.bendableQty = item.calculatedQuantity.toFloat()
                productModel.qty = item.calculatedQuantity.toFloat()
                productModel.finalPrice = item.productPrice
            }
        }
        binding.data = productModel
        binding.symbol = productModel.product.currencySymbol
        binding.confirm.setOnClickListener {
            // absoluteAdapterPosition is read at tap time, not at bind time. With no callback set,
            // the tap does nothing.
            _callback?.invoke(binding.confirm, productModel, absoluteAdapterPosition)
        }
        binding.counterLayout.setOnCountChangeListener {
            // Only bendableQty follows the counter; qty and finalPrice stay as they were.
            productModel.bendableQty = it.toFloat()
        }
    }

    fun setOnConfirmCallback(callback: (LoadingButton, OrderProductModel, Int) -> Unit) {
        _callback = callback
    }
}
