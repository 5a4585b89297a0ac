/*
 * Lists shipping rates as selectable rows, each showing one RatesModel with a currency symbol
 * given at construction. Tapping a row makes it the only selected rate by clearing the flag on
 * every item in currentList, then passes its price to the callback registered through
 * setOnItemSelectChangeListener. Diffing follows the DifItem-or-fallback rule, where the fallback
 * treats any two rates as the same item and compares contents by equality.
 */
package com.peltalio.android.lepartners.ui.adapters.shippingServiceAdapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.peltalio.android.lepartners.databinding.AdapterShippingServiceItemBinding
import com.peltalio.android.lepartners.model.shippingServiceModels.RatesModel
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.ui.baseView.BaseListAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseViewHolder

class ShippingServiceAdapters(private val _symbol: String?):
    BaseListAdapter<RatesModel, AdapterShippingServiceItemBinding>(object : DiffUtil.ItemCallback<RatesModel>() {
        fun <T : Any> T.isTheSame(second: Any): Boolean = second is RatesModel

        fun <T> T.isContentsTheSame(second: Any): Boolean =
            try { this == second as RatesModel } catch (e: Exception) { false }

        // Items implementing DifItem compare themselves; anything else falls back to a type or equality check
        override fun areItemsTheSame(oldItem: RatesModel, newItem: RatesModel): Boolean {
            val first: Any = oldItem
            val second: Any = newItem
            return try {
                if (first is DifItem && second is DifItem) first.areItemsTheSame(second)
                else first.isTheSame(second)
            } catch (e: Exception) {
                false
            }
        }

        override fun areContentsTheSame(oldItem: RatesModel, newItem: RatesModel): Boolean {
            val first: Any = oldItem
            val second: Any = newItem
            return try {
                if (first is DifItem && second is DifItem) first.areContentsTheSame(second)
                else first.isContentsTheSame(second)
            } catch (e: Exception) {
                // Any exception during a DifItem comparison yields false, so the rows count as
                // different.
                false
            }
        }
    }
) {
    // Stays null until setOnItemSelectChangeListener is called; taps before that still change the
    // selection but report nothing.
    private var _callback: ((Double) -> Unit)? = null;

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): AdapterShippingServiceItemBinding {
        return AdapterShippingServiceItemBinding.inflate(inflater, parent, attachToParent)
    }

    override fun BaseViewHolder<AdapterShippingServiceItemBinding, RatesModel>.bindActionTo(
        data: RatesModel
    ) {
        binding.item = data
        // The same symbol, possibly null, is handed to every row.
        binding.symbol = _symbol
        binding.root.setOnClickListener {
            // Clearing every flag first leaves exactly one rate selected: tapping the third of
            // three rates leaves only that one true.
            for(rate in currentList){ rate.selected = false; }
            // Reports the price of the tapped rate alone, not a sum over earlier selections.
            data.selected = true; _callback?.let { it(data.price) }
        }
    }

    // Calling this again replaces the earlier callback, since only one is kept.
    fun setOnItemSelectChangeListener( callback:(Double) -> Unit ){
        _callback = callback
    }
}
