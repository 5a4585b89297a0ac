/*
 * Shows parcels as rows in a recycler list, each row binding one ParcelModel into a data-bound
 * layout and wiring two buttons to a listener supplied by the owner. The anonymous DiffUtil
 * callback decides which parcels match across list updates. inflate builds each row view, and
 * bindActionTo puts the parcel and the click handlers into it for the base adapter.
 */
package com.peltalio.android.lepartners.ui.adapters.shippingLabelsAdapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.peltalio.android.lepartners.databinding.AdapterShippingLabelsItemBinding
import com.peltalio.android.lepartners.model.orderModels.ParcelModel
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.ui.baseView.BaseListAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseViewHolder

class ShippingLabelsAdapter(private val _listener: OnShippingLabelsAdapterClickListener): BaseListAdapter<ParcelModel, AdapterShippingLabelsItemBinding>(object : DiffUtil.ItemCallback<ParcelModel>() {
    /**
     * Returns true for any ParcelModel, so without DifItem every old parcel matches every new one
     * and changes show up only as content updates.
     */
    fun <T : Any> T.isTheSame(second: Any): Boolean = second is ParcelModel

    /**
     * Plain equality; a failed cast is caught and reported as different contents.
     */
    fun <T> T.isContentsTheSame(second: Any): Boolean =
        try { this == second as ParcelModel } catch (e: Exception) { false }

    // Items implementing DifItem compare themselves; anything else falls back to a type or equality check
    override fun areItemsTheSame(oldItem: ParcelModel, newItem: ParcelModel): Boolean {
        val first: Any = oldItem
        val second: Any = newItem
        return try {
            if (first is DifItem && second is DifItem) first.areItemsTheSame(second)
            else first.isTheSame(second)
        } catch (e: Exception) {
            // An exception thrown by a DifItem comparison counts as "not the same", so the diff
            // treats the row as replaced instead of failing.
            false
        }
    }

    override fun areContentsTheSame(oldItem: ParcelModel, newItem: ParcelModel): Boolean {
        val first: Any = oldItem
        val second: Any = newItem
        return try {
            if (first is DifItem && second is DifItem) first.areContentsTheSame(second)
            else first.isContentsTheSame(second)
        } catch (e: Exception) {
            false
        }
    }
}) {
    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): AdapterShippingLabelsItemBinding {
        return AdapterShippingLabelsItemBinding.inflate(inflater, parent, attachToParent)
    }

    override fun BaseViewHolder<AdapterShippingLabelsItemBinding, ParcelModel>.bindActionTo(
        data: ParcelModel
    ) {
        binding.item = data
        // Each bind replaces the previous listeners, so a reused row reports the parcel it shows
        // now, not one bound earlier.
        binding.trackPackage.setOnClickListener { _listener.trackPackage(data) }
        binding.printLabel.setOnClickListener { _listener.printLabel(data) }
    }
    // Callbacks the host implements; both receive the parcel of the row whose button was tapped.
    interface OnShippingLabelsAdapterClickListener{
        fun trackPackage(m: ParcelModel)
        fun printLabel(m: ParcelModel)
    }
}
