/*
 * Binds paged modification rows to item views that show an editable price and an in-stock
 * checkbox, formatted against one currency model shared by every row. A diff callback compares
 * rows through DifItem when both items implement it, and otherwise falls back to a type check and
 * equality. User edits are written straight into the bound model and reported through the
 * state-change callback, while row taps report the model id through the click callback. Both
 * callbacks are stored in fields and read when an event fires, so they can be set after the
 * adapter is created.
 */
package com.peltalio.android.lepartners.ui.adapters.modificationAdapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import com.peltalio.android.lepartners.databinding.AdapterModificationItemBinding
import com.peltalio.android.lepartners.model.currencyModels.CurrencyModel
import com.peltalio.android.lepartners.model.modificationModels.ModificationModel
import com.peltalio.android.lepartners.shared.helpers.extensions.hideSoftInput
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.ui.baseView.BaseActivity
import com.peltalio.android.lepartners.ui.baseView.BasePagingAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseViewHolder

class ModificationAdapter(private val _currencyModel: CurrencyModel?) :
    BasePagingAdapter<ModificationModel, AdapterModificationItemBinding>(object :
        DiffUtil.ItemCallback<ModificationModel>() {

        fun <T> isTheSame(thisItem: T, second: Any): Boolean {
            return try {
                second is ModificationModel
            } catch (e: Exception) {
                false
            }
        }

        fun <T> isContentsTheSame(thisItem: T, second: Any): Boolean {
            return try {
                thisItem == second as ModificationModel
            } catch (e: Exception) {
                false
            }
        }

        /**
         * When both items implement DifItem, the old item decides identity. An exception thrown by
         * that check counts as "different items", so the diff treats the row as removed and
         * inserted rather than crashing.
         */
        override fun areItemsTheSame(oldItem: ModificationModel, newItem: ModificationModel): Boolean {
            return when(oldItem is DifItem && newItem is DifItem) {
                true -> try {
                    (oldItem as DifItem).areItemsTheSame(newItem)
                } catch (e: Exception) {
                    false
                }
                else -> isTheSame(oldItem, newItem)
            }
        }

        /**
         * Uses the same dispatch for contents. A false result here makes the row rebind with the
         * new model.
         */
        override fun areContentsTheSame(oldItem: ModificationModel, newItem: ModificationModel): Boolean {
            return when(oldItem is DifItem && newItem is DifItem) {
                true -> try {
                    (oldItem as DifItem).areContentsTheSame(newItem)
                } catch (e: Exception) {
                    false
                }
                else -> isContentsTheSame(oldItem, newItem)
            }
        }

    }) {

    override fun inflate(
        inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean
    ): AdapterModificationItemBinding {
        return AdapterModificationItemBinding.inflate(inflater, parent, attachToParent)
    }

    // Runs on every bind, including recycled holders, so each listener below is replaced rather
    // than stacked.
    override fun BaseViewHolder<AdapterModificationItemBinding, ModificationModel>.bindActionTo(
        data: ModificationModel
    ) {
        with(binding) {

            this.currencyModel = _currencyModel
            this.modification = data

            root.setOnClickListener {
                _click?.invoke(data.id)
            }

            // Drop the previous listener so restoring the checked state does not report a change
            inStockCheckbox.setOnCheckedChangeListener { v, b -> }
            // A null isInStock shows as unchecked.
            inStockCheckbox.isChecked = data.isInStock == true
            inStockCheckbox.setOnCheckedChangeListener { v, b ->
                if(data.isInStock != b) {
                    data.isInStock = b
                    _stateChange?.invoke(data)
                }
            }

            // The price is committed only on the done action. Other actions and unparseable text
            // leave data.price untouched. Returning false lets the default editor handling
            // continue.
            price.setOnEditorActionListener { textView, i, keyEvent ->
                when(i) {
                    // IME "done" action
                    6 -> {
                        // For example, "12.5" becomes 12.5, while "12,5" or an empty field gives
                        // null and nothing is saved.
                        val price = price.text.toString().toDoubleOrNull()
                        if(price != null) {
                            data.price = price
                            _stateChange?.invoke(data)
                        }
                    }
                }
                false
            }

            // An unattached row hides the keyboard at once. An attached row hides it on detach
            // through a one-shot listener that removes itself first, so reused views don't collect
            // listeners. holderContext must be a BaseActivity or the cast throws.
            if(!ViewCompat.isAttachedToWindow(root)) {
                (this@bindActionTo.holderContext as BaseActivity).hideSoftInput()
            } else {
                root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener{
                    override fun onViewAttachedToWindow(v: View) {}
                    override fun onViewDetachedFromWindow(v: View) {
                        root.removeOnAttachStateChangeListener(this)
                        (this@bindActionTo.holderContext as BaseActivity).hideSoftInput()
                    }
                })
            }

            // Applies the new currency and modification values now, so a recycled row doesn't
            // briefly show the previous item.
            executePendingBindings()
        }
    }

    // Stays null until setOnItemClickListener is called, and taps before then are ignored.
    private var _click: ((modId: String?) -> Unit)? = null
    fun setOnItemClickListener(click: (modId: String?) -> Unit) {
        _click = click
    }

    private var _stateChange: ((ModificationModel) -> Unit)? = null
    // Calling this with no argument clears the listener, after which edits still change the model
    // but nothing is notified.
    fun setOnChangeProductListener(
        stateChange: ((modification: ModificationModel) -> Unit)? = null) {
        _stateChange = stateChange
    }

}
