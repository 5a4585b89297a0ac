/*
 * Shows paged replacement products as counter rows carrying a currency symbol and a shared enable
 * state. A counter change writes bendableQty into the product the list holds at that row, flips
 * the shared EnableModel and passes the product to the listener set through
 * setOnChangeProductListener.
 */
package com.peltalio.android.lepartners.ui.adapters.productAdapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.peltalio.android.lepartners.databinding.AdapterReplacementsProductItemBinding
import com.peltalio.android.lepartners.model.orderModels.EnableModel
import com.peltalio.android.lepartners.model.productModels.ProductModel
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.ui.baseView.BasePagingAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseViewHolder

/**
 * Needed because the Any callback below is cast to an ItemCallback of ProductModel, a cast the
 * compiler cannot check.
 */
@Suppress("UNCHECKED_CAST")
class ReplacementsProductAdapter(
    private val _symbol: String?
) : BasePagingAdapter<ProductModel, AdapterReplacementsProductItemBinding>(
    // DifItem instances compare themselves; anything else is compared as a ProductModel
    object : DiffUtil.ItemCallback<Any>() {
        fun <T : Any> T.isTheSame(second: Any) = second is ProductModel
        /**
         * A second item that is not a ProductModel makes the cast throw; the catch turns that into
         * false, so DiffUtil treats the row as changed and rebinds it.
         */
        fun <T> T.isContentsTheSame(second: Any) = try {
            this == second as ProductModel
        } catch (e: Exception) { false }
        /**
         * An exception from a DifItem comparison also counts as false, so the pair is handled as
         * different items instead of breaking the diff.
         */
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

    private lateinit var _click: ((String, String) -> Unit)
    internal var _stateChange: ((value: ProductModel) -> Unit)? = null
    // One instance bound to every row, so the latest counter change on any row decides
    // enableCounting for all of them.
    internal var _enableModel: EnableModel = EnableModel()

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): AdapterReplacementsProductItemBinding = AdapterReplacementsProductItemBinding.inflate(inflater,parent,attachToParent)

    override fun BaseViewHolder<AdapterReplacementsProductItemBinding, ProductModel>.bindActionTo(
        data: ProductModel,
    ) {
        with(binding) {
            item = data
            symbol = _symbol
            enableModel = _enableModel
            counterLayout.setOnCountChangeListener { value ->
                // The row may still show an equal product of an earlier list (the diff keeps equal
                // rows bound): the count goes to the product the list holds now at this row.
                val current = bindingAdapterPosition.takeIf { it >= 0 }?.let { getItem(it) } ?: data
                current.bendableQty = value
                // A count of 0 or below enables counting, while a count of 2 disables it.
                _enableModel.enableCounting = value <= 0F
                _stateChange?.invoke(current)
            }
        }
    }
    fun setOnItemClickListener(click: (String, String) -> Unit) {
        this._click = click
    }

    // Passing null, the default, stops change callbacks, but counter edits still update
    // bendableQty and the EnableModel.
    fun setOnChangeProductListener(stateChange: ((value: ProductModel) -> Unit)? = null) {
        this._stateChange = stateChange
    }
}
