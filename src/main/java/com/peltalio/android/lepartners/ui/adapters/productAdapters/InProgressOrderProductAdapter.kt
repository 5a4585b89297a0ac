/*
 * Shows the products of an in-progress order in a RecyclerView list, using one of two row layouts
 * depending on whether the product has modifications. Each row binding receives the model and the
 * currency symbol, and its buttons report status, replacement and click events to an optional
 * listener. A counter change is written to the model's bendableQty right away. It is sent to the
 * listener only after a delay, run through a SearchHelper kept per model instance, so rapid
 * changes to one product collapse into one call.
 */
package com.peltalio.android.lepartners.ui.adapters.productAdapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import java.util.IdentityHashMap

import com.peltalio.android.lepartners.databinding.AdapterInProgressDaliProductItemBinding
import com.peltalio.android.lepartners.databinding.AdapterInProgressProductItemBinding
import com.peltalio.android.lepartners.model.orderModels.OrderProductModel
import com.peltalio.android.lepartners.shared.enums.OrderProductStatus
import com.peltalio.android.lepartners.shared.enums.ReplacementType
import com.peltalio.android.lepartners.shared.helpers.SearchHelper
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.shared.widgets.counter.CounterView
import com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton
import com.peltalio.android.lepartners.ui.baseView.BaseMultiTypeListAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseViewHolder

/**
 * The listener may be null; every callback goes through a safe call, so taps then do nothing.
 */
class InProgressOrderProductAdapter(
    private val _inProgressItemsListener: InProgressItemsListener? = null,
    private val _symbol: String?
) :
    BaseMultiTypeListAdapter<OrderProductModel, ViewBinding>(object : DiffUtil.ItemCallback<OrderProductModel>() {
        // Items implementing DifItem compare themselves; otherwise any order product counts as the same item
        override fun areItemsTheSame(oldItem: OrderProductModel, newItem: OrderProductModel): Boolean {
            // Typing both items as Any lets the DifItem checks test the runtime type rather than
            // the declared one.
            val first: Any = oldItem
            val second: Any = newItem
            return try {
                if (first is DifItem && second is DifItem) first.areItemsTheSame(second)
                else second is OrderProductModel
            } catch (e: Exception) {
                false
            }
        }

        override fun areContentsTheSame(oldItem: OrderProductModel, newItem: OrderProductModel): Boolean {
            val first: Any = oldItem
            val second: Any = newItem
            return try {
                // Items that are not DifItem fall back to equals() on the two models.
                if (first is DifItem && second is DifItem) first.areContentsTheSame(second)
                else first == second as OrderProductModel
            } catch (e: Exception) {
                false
            }
        }
    }) {

    // Keyed by reference rather than equals(), so two equal models still get separate helpers, and
    // a new model instance from a list update starts with a fresh helper.
    private val _rowHelpers = IdentityHashMap<OrderProductModel, SearchHelper>()

    // The helper is created lazily on the first quantity change for that model.
    private fun helperFor(model: OrderProductModel): SearchHelper = _rowHelpers.getOrPut(model) { SearchHelper() }

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): Map<Int, ViewBinding> {
        // The map keys are the view-type values that isForType returns, which selects the binding
        // for each row.
        return mapOf(
            PRODUCT_ITEM to AdapterInProgressProductItemBinding.inflate(inflater, parent, attachToParent),
            DALI_ITEM to AdapterInProgressDaliProductItemBinding.inflate(inflater, parent, attachToParent)
        )
    }

    // The two actions differ only in the binding class; each must stay keyed by the same constant
    // used in inflate.
    override fun bindActions(): Map<Int, (holder: BaseViewHolder<ViewBinding, OrderProductModel>, model: OrderProductModel) -> Unit> {
        return mapOf(
            PRODUCT_ITEM to { holder, model ->
                (holder.binding as AdapterInProgressProductItemBinding).apply {
                    item = model
                    symbol = _symbol

                    // Inside apply, `this` is the concrete binding, so the matching sendChanges
                    // overload is chosen.
                    counterLayout.setOnCountChangeListener {
                        sendChanges(model, this, it)
                    }

                    resetQuantity.setOnClickListener {
                        // Reset sends originalQty through the same delayed path as a counter
                        // change.
                        sendChanges(model, this, model.originalQty)
                    }

                    addProduct.setOnClickListener {
                        _inProgressItemsListener?.changeOrderProductStatus(addProduct, OrderProductStatus.Assembled, model)
                    }

                    replaceProduct.setOnClickListener {
                        // If the replacement type resolves to DoNotReplace, the product is marked
                        // Skipped. Any other type opens the replacement flow instead.
                        if (ReplacementType.findByValue(model.replacement.type) == ReplacementType.DoNotReplace) {
                            _inProgressItemsListener?.changeOrderProductStatus(replaceProduct, OrderProductStatus.Skipped, model)
                        } else {
                            _inProgressItemsListener?.replaceOrderProduct(model)
                        }
                    }

                    root.setOnClickListener {
                        _inProgressItemsListener?.onItemCLick(model)
                    }
                }
            },
            DALI_ITEM to { holder, model ->
                (holder.binding as AdapterInProgressDaliProductItemBinding).apply {
                    item = model
                    symbol = _symbol

                    counterLayout.setOnCountChangeListener {
                        sendChanges(model, this, it)
                    }

                    resetQuantity.setOnClickListener {
                        sendChanges(model, this, model.originalQty)
                    }

                    addProduct.setOnClickListener {
                        _inProgressItemsListener?.changeOrderProductStatus(addProduct, OrderProductStatus.Assembled, model)
                    }

                    replaceProduct.setOnClickListener {
                        if (ReplacementType.findByValue(model.replacement.type) == ReplacementType.DoNotReplace) {
                            _inProgressItemsListener?.changeOrderProductStatus(replaceProduct, OrderProductStatus.Skipped, model)
                        } else {
                            _inProgressItemsListener?.replaceOrderProduct(model)
                        }
                    }

                    root.setOnClickListener {
                        _inProgressItemsListener?.onItemCLick(model)
                    }
                }
            }
        )
    }

    private fun sendChanges(
        model: OrderProductModel,
        binding: AdapterInProgressProductItemBinding,
        value: Float?
    ) {
        // The callback reads model.bendableQty when it fires rather than the captured value.
        // Counter changes to 2 and then 3 within the delay therefore reach the listener once, with
        // 3.
        model.bendableQty = value
        // Each product has its own helper, so a pending quantity request is only replaced by a
        // newer change to the same product.
        helperFor(model).delayAndCancelOldRequestWithCallback(900) {
            _inProgressItemsListener?.changeOrderProductQuantity(binding.counterLayout, model, model.bendableQty)
        }
    }

    // Mirrors the overload above for the modifications layout; only the binding type differs.
    private fun sendChanges(
        model: OrderProductModel,
        binding: AdapterInProgressDaliProductItemBinding,
        value: Float?
    ) {
        model.bendableQty = value
        helperFor(model).delayAndCancelOldRequestWithCallback(900) {
            _inProgressItemsListener?.changeOrderProductQuantity(binding.counterLayout, model, model.bendableQty)
        }
    }

    override fun isForType(position: Int): Int {
        // A product with hasModifications true gets DALI_ITEM (2); otherwise it gets PRODUCT_ITEM
        // (0).
        return if (getItem(position).product.hasModifications) DALI_ITEM else PRODUCT_ITEM
    }

    // The host implements these callbacks to perform the actual status, quantity and replacement
    // changes.
    interface InProgressItemsListener {
        fun changeOrderProductStatus(view: LoadingButton, status: OrderProductStatus, orderProduct: OrderProductModel)

        fun changeOrderProductQuantity(view: CounterView, orderProduct: OrderProductModel, quantity: Float?)

        fun replaceOrderProduct(orderProduct: OrderProductModel)

        fun onItemCLick(orderProduct: OrderProductModel)
    }

    companion object {
        /**
         * These values are view types. They must match the keys of both maps and the values
         * returned by isForType.
         */
        const val PRODUCT_ITEM = 0
        const val DALI_ITEM = 2
    }
}
