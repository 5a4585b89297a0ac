/*
 * Shows scanned products in a non-paged list, binding each row to its product and the optional
 * currency given at construction. A click on a row's action view passes that row's product to the
 * constructor callback. The diff callback mirrors the replacements adapter's, and any exception
 * thrown while comparing counts as a mismatch rather than breaking the list update.
 */
package com.peltalio.android.lepartners.ui.adapters.productAdapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.peltalio.android.lepartners.databinding.AdapterScannedProductItemBinding
import com.peltalio.android.lepartners.model.currencyModels.CurrencyModel
import com.peltalio.android.lepartners.model.productModels.ProductModel
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.ui.baseView.BaseListAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseViewHolder

/**
 * Covers the unchecked cast of the Any diff callback to an ItemCallback of ProductModel.
 */
@Suppress("UNCHECKED_CAST")
class ScannedProductAdapter(
    private val _currency: CurrencyModel?,
    private val _onItemClick: (value:ProductModel) -> Unit
) : BaseListAdapter<ProductModel, AdapterScannedProductItemBinding>(
    // DifItem instances compare themselves; anything else is compared as a ProductModel
    object : DiffUtil.ItemCallback<Any>() {
        fun <T : Any> T.isTheSame(second: Any) = second is ProductModel
        fun <T> T.isContentsTheSame(second: Any) = try {
            this == second as ProductModel
        } catch (e: Exception) { false }
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = if (oldItem is DifItem && newItem is DifItem) try {
            oldItem.areItemsTheSame(newItem)
        } catch (e: Exception) { false }
        else try {
            oldItem.isTheSame(newItem)
        } catch (e: Exception) { false }
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = if (oldItem is DifItem && newItem is DifItem) try {
            oldItem.areContentsTheSame(newItem)
        } catch (e: Exception) { false }
        else try {
            oldItem.isContentsTheSame(newItem)
        } catch (e: Exception) { false }
    } as DiffUtil.ItemCallback<ProductModel>
) {

    // The parent may be null here, unlike in the paged adapter, and is handed unchanged to the
    // generated binding.
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AdapterScannedProductItemBinding = AdapterScannedProductItemBinding.inflate(inflater,parent,attachToParent)

    override fun BaseViewHolder<AdapterScannedProductItemBinding, ProductModel>.bindActionTo(
        data: ProductModel,
    ) {
        with(binding) {
            currencyModel = _currency
            product = data
            // The listener captures the product bound in this call, and a later bind of the same
            // row replaces it with one for the new product.
            action.setOnClickListener {
                _onItemClick.invoke(data)
            }
        }
    }
}
