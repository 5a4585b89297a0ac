/*
 * Shows the products of a completed order in a RecyclerView list, choosing one of three row
 * layouts per item and passing user actions to an optional listener. isForType picks a view type
 * from the item, inflate supplies a binding for each type under the same keys, and bindActions
 * fills the chosen binding and wires its counter, undo and row clicks. A counter change writes the
 * new quantity into the item at once, but reaches the listener only through a delayed SearchHelper
 * callback kept per binding. The DiffUtil callback decides which items the base list adapter
 * treats as the same or unchanged.
 */
package com.peltalio.android.lepartners.ui.adapters.productAdapters

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

import com.peltalio.android.lepartners.databinding.AdapterCompletedDaliProductItemBinding
import com.peltalio.android.lepartners.databinding.AdapterCompletedProductItemBinding
import com.peltalio.android.lepartners.databinding.AdapterCompletedReplacedProductItemBinding
import com.peltalio.android.lepartners.model.orderModels.OrderProductModel
import com.peltalio.android.lepartners.shared.enums.OrderProductStatus
import com.peltalio.android.lepartners.shared.helpers.SearchHelper
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.shared.widgets.counter.CounterView
import com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton
import com.peltalio.android.lepartners.ui.baseView.BaseMultiTypeListAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseViewHolder

class CompletedOrderProductAdapter(
    val _completedItemsListener: CompletedItemsListener?,
    private val _symbol: String?,
) :
    BaseMultiTypeListAdapter<
            OrderProductModel,
            ViewBinding>(object : DiffUtil.ItemCallback<OrderProductModel>() {

        /**
         * When both items implement DifItem, the decision is theirs; otherwise the result is
         * newItem is OrderProductModel, which holds for any item of this parameter type. An
         * exception thrown during the DifItem check gives false, so the row is treated as a
         * different item.
         */
        override fun areItemsTheSame(oldItem: OrderProductModel, newItem: OrderProductModel): Boolean {
            return try {
                if (oldItem is DifItem && newItem is DifItem) oldItem.areItemsTheSame(newItem)
                else newItem is OrderProductModel
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Falls back to equals when either item is not a DifItem; an exception gives false, so the
         * row is rebound.
         */
        override fun areContentsTheSame(oldItem: OrderProductModel, newItem: OrderProductModel): Boolean {
            return try {
                if (oldItem is DifItem && newItem is DifItem) oldItem.areContentsTheSame(newItem)
                else oldItem == newItem
            } catch (e: Exception) {
                false
            }
        }
    })
{
    // These values key the maps from inflate and bindActions and are what isForType returns, so
    // all three must use the same set.
    companion object {
        const val PRODUCT_ITEM = 0
        const val REPLACED_ITEM = 1
        const val DALI_ITEM = 2
    }

    // Each row binding gets its own helper, so delayed quantity callbacks from different rows do
    // not cancel each other.
    private val _rowSearchHelpers = mutableMapOf<ViewBinding, SearchHelper>()

    // getOrPut creates a helper the first time a binding is seen and reuses it afterwards; no
    // entry is removed in this class.
    private fun searchHelperFor(binding: ViewBinding): SearchHelper =
        _rowSearchHelpers.getOrPut(binding) { SearchHelper() }


    // Keys must match those in bindActions, since each action casts the holder's binding to the
    // layout for its key.
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): Map<Int, ViewBinding> {
        return mapOf(
            PRODUCT_ITEM to AdapterCompletedProductItemBinding.inflate(inflater, parent, attachToParent),
            DALI_ITEM to AdapterCompletedDaliProductItemBinding.inflate(inflater, parent, attachToParent),
            REPLACED_ITEM to AdapterCompletedReplacedProductItemBinding.inflate(inflater, parent, attachToParent)
        )
    }

    // Each lambda runs with the view holder as receiver, so this.binding is that holder's binding.
    override fun bindActions(): Map<Int, BaseViewHolder<ViewBinding,OrderProductModel>.(OrderProductModel) -> Unit> {
        return mapOf(
            PRODUCT_ITEM to {
                val binding = this.binding as AdapterCompletedProductItemBinding
                binding.item = it
                binding.symbol = _symbol
                // The item is updated before the delay, so it already holds the new count while
                // the callback waits.
                binding.counterLayout.setOnCountChangeListener { it1 ->

                    it.bendableQty = it1

                    // Debounce quantity changes before notifying the listener
                    searchHelperFor(binding).delayAndCancelOldRequestWithCallback(900) {
                        // Reads it.bendableQty when the callback fires rather than the captured
                        // count, so the value sent is the latest one set on the item.
                        _completedItemsListener?.changeOrderProductQuantity(binding.counterLayout, it, it.bendableQty)
                    }
                }

                binding.undo.setOnClickListener { _ ->
                    _completedItemsListener?.changeOrderProductStatus(binding.undo, it)
                }

                // Only plain and modified product rows forward row clicks; replaced rows wire no
                // root click.
                binding.root.setOnClickListener { _ ->
                  _completedItemsListener?.onItemCLick(it)
                }
            },
            DALI_ITEM to {
                val binding = this.binding as AdapterCompletedDaliProductItemBinding
                binding.item = it
                binding.symbol = _symbol
                binding.counterLayout.setOnCountChangeListener { it1 ->

                    it.bendableQty = it1

                    searchHelperFor(binding).delayAndCancelOldRequestWithCallback(900) {
                        _completedItemsListener?.changeOrderProductQuantity(binding.counterLayout, it, it.bendableQty)
                    }
                }

                binding.undo.setOnClickListener { _ ->
                    _completedItemsListener?.changeOrderProductStatus(binding.undo, it)
                }

                binding.root.setOnClickListener { _ ->
                    _completedItemsListener?.onItemCLick(it)
                }
            },
            REPLACED_ITEM to {
                // This layout exposes the model as orderProduct, not item.
                val binding = this.binding as AdapterCompletedReplacedProductItemBinding
                binding.orderProduct = it
                binding.symbol = _symbol
                binding.counterLayout.setOnCountChangeListener { it1 ->

                    it.bendableQty = it1

                    searchHelperFor(binding).delayAndCancelOldRequestWithCallback(900) {
                        _completedItemsListener?.changeOrderProductQuantity(binding.counterLayout, it, it.bendableQty)
                    }
                }
                // OR keeps the existing paint flags and adds strike-through; repeating it on
                // rebind leaves the flags unchanged.
                binding.replacedTitle.paintFlags = binding.replacedTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                binding.undo.setOnClickListener { _ ->
                    _completedItemsListener?.changeOrderProductStatus(binding.undo, it)
                }
            }
        )
    }

    override fun isForType(position: Int): Int {

        // Modifications are checked first, so a Replaced product that has modifications still gets
        // DALI_ITEM, not REPLACED_ITEM.
        return if (getItem(position).product.hasModifications) DALI_ITEM
        else if (OrderProductStatus.findByValue(getItem(position).status) == OrderProductStatus.Replaced)
            REPLACED_ITEM
        else  PRODUCT_ITEM
    }

    // Every call site uses ?., so with a null listener counter, undo and row actions do nothing
    // beyond updating the item's quantity.
    interface CompletedItemsListener {
        fun changeOrderProductQuantity(v: CounterView, model: OrderProductModel, qty: Float?)
        fun changeOrderProductStatus(button: LoadingButton, model: OrderProductModel)
        fun onItemCLick(model: OrderProductModel)
    }

}
