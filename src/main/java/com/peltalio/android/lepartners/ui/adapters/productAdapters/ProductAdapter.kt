/*
 * Shows paged products as editable rows. Each row binds the product and the adapter's currency
 * into its layout, lets the user toggle stock or type a new price or quantity, and writes each
 * accepted edit straight into that ProductModel. It then hands the product, with the row's shimmer
 * view, to the change callback. Row taps report the store and product ids through a separate click
 * callback. Both callbacks are set by the two setters and read only when an event fires, so
 * setting them after rows are bound still works.
 */
package com.peltalio.android.lepartners.ui.adapters.productAdapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import com.peltalio.android.lepartners.databinding.AdapterProductItemBinding
import com.peltalio.android.lepartners.model.currencyModels.CurrencyModel
import com.peltalio.android.lepartners.model.productModels.ProductModel
import com.peltalio.android.lepartners.shared.helpers.extensions.hideSoftInput
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.shared.widgets.shimmer.ShimmerFrameLayout
import com.peltalio.android.lepartners.ui.baseView.BaseActivity
import com.peltalio.android.lepartners.ui.baseView.BasePagingAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseViewHolder

class ProductAdapter(private val _currencyModel: CurrencyModel?)
    : BasePagingAdapter<ProductModel, AdapterProductItemBinding>(
DiffUtilItem<ProductModel>()) {

    /**
     * Null until setOnItemClickListener runs; row taps before then do nothing.
     */
    private var _click: ((storeId: String?, productId: String?) -> Unit)? = null

    /**
     * Receives the product already changed in place plus the row's shimmer view; while null, edits
     * still change the model but nobody is told.
     */
    private var _stateChange: ((product: ProductModel, shimmer: ShimmerFrameLayout) -> Unit)? = null


    override fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): AdapterProductItemBinding {
        return AdapterProductItemBinding.inflate(inflater, parent, attachToParent)
    }

    /**
     * Runs for each bound row; click and editor listeners are set again every time, so a recycled
     * row's listeners stop pointing at the previous product.
     */
    override fun BaseViewHolder<AdapterProductItemBinding, ProductModel>.bindActionTo(data: ProductModel) {
        val binding = this.binding
        binding.currencyModel = _currencyModel
        binding.product = data
        // Applies the bindings now so the views show this product before the manual view state
        // below is set.
        binding.executePendingBindings()

        binding.inStock.isChecked = data.isInStock == true
        binding.inStock.setOnClickListener {
            // The switch has already toggled when the click arrives, so its checked state is the
            // new value.
            data.isInStock = binding.inStock.isChecked
            _stateChange?.invoke(data, binding.shimmer)
        }

        // Tracked products show the quantity field instead of the stock switch; false or null
        // shows the switch.
        if (data.isTrackQuantity == true) {
            binding.availableQtyLayout.visibility = View.VISIBLE
            binding.inStock.visibility = View.GONE
        } else {
            binding.availableQtyLayout.visibility = View.GONE
            binding.inStock.visibility = View.VISIBLE
        }

        binding.price.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Only a parsable number is saved: "12.5" becomes 12.5, while empty or non-numeric
                // text gives null and leaves both the product and the callback untouched.
                val price =  binding.price.text.toString().toDoubleOrNull()
                price?.let {
                    data.price = it
                    _stateChange?.invoke(data, binding.shimmer)
                }
            }
            // Returning false leaves the action unconsumed, so the default Done handling still
            // runs.
            false
        }

        binding.availableQty.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val qty =  binding.availableQty.text.toString()
                // The quantity is stored as the raw text without parsing; only empty input is
                // ignored.
                if (qty.isNotEmpty()) {
                    data.qtyAvailable = qty
                    _stateChange?.invoke(data, binding.shimmer)
                }
            }
            false
        }

        binding.root.let { root ->
            // Click event
            root.setOnClickListener {
                _click?.invoke(data.storeId, data.id)
            }

            // A row bound while detached hides the keyboard at once; an attached row waits until
            // it is detached, then hides it and removes its own listener so this happens only
            // once.
            if (!ViewCompat.isAttachedToWindow(root)) {
                (this@bindActionTo.holderContext as BaseActivity).hideSoftInput()
            } else {
                // Hide the keyboard once the item view is detached
                root.addOnAttachStateChangeListener(object: View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        root.removeOnAttachStateChangeListener(this)
                        (this@bindActionTo.holderContext as BaseActivity).hideSoftInput()
                    }
                })
            }
        }
    }

    // Click event definition
    fun setOnItemClickListener(click: (storeId:String?, productId:String?) -> Unit) {
        _click = click
    }

    // Product change event definition
    fun setOnChangeProductListener(stateChange: ((product:ProductModel, shimmer: ShimmerFrameLayout) -> Unit)? = null) {
        _stateChange = stateChange
    }

    /**
     * Decides which products match during paging diffs; any exception thrown by a comparison
     * counts as a mismatch.
     */
    private class DiffUtilItem<T : Any>: DiffUtil.ItemCallback<T>() {
        /**
         * Fallback identity test: it ignores oldItem and is true whenever the new item is a
         * ProductModel.
         */
        private fun <T: Any> isTheSame(oldItem: T, newItem: Any): Boolean =
                try { newItem is ProductModel } catch (e: Exception) { false }

        /**
         * Fallback content test compares the two items with equals; a failed cast is caught and
         * gives false.
         */
        private fun <T: Any> isContentsTheSame(oldItem: T, newItem: Any): Boolean =
                try { oldItem == (newItem as ProductModel) } catch (e: Exception) { false }

        @Suppress("UNCHECKED_CAST")
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
                if (oldItem is DifItem && newItem is DifItem) {
                    try { oldItem.areItemsTheSame(newItem) } catch (e: Exception) { false }
                } else isTheSame(oldItem, newItem)


        @Suppress("UNCHECKED_CAST")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
                if (oldItem is DifItem && newItem is DifItem) {
                    try { oldItem.areContentsTheSame(newItem) } catch (e: Exception) { false }
                } else isContentsTheSame(oldItem, newItem)
    }
}
