/*
 * Shows stores as tappable rows, each bound to one StoreModel, with its logo fetched by Coil into
 * the row's image view. The constructor's lambda is called with the store of whichever row is
 * tapped. The DiffUtil callback matches rows through DifItem when both stores implement it and
 * otherwise by type and equality, so without DifItem any two stores count as the same item.
 */
package com.peltalio.android.lepartners.ui.adapters.storeAdapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import coil.load
import coil.transform.RoundedCornersTransformation

import com.peltalio.android.lepartners.databinding.AdapterStoreItemBinding
import com.peltalio.android.lepartners.model.storeModels.StoreModel
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.ui.baseView.BaseListAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseViewHolder

class StoreAdapter(private val onItemClick: (StoreModel) -> Unit) :
    BaseListAdapter<StoreModel, AdapterStoreItemBinding>(object : DiffUtil.ItemCallback<StoreModel>() {
        /**
         * True for every StoreModel pair, so without DifItem identity never tells two stores
         * apart.
         */
        fun <T : Any> T.isTheSame(second: Any): Boolean = second is StoreModel

        fun <T> T.isContentsTheSame(second: Any): Boolean =
            try { this == second as StoreModel } catch (e: Exception) { false }

        // Items implementing DifItem compare themselves; anything else falls back to a type or equality check
        override fun areItemsTheSame(oldItem: StoreModel, newItem: StoreModel): Boolean {
            val first: Any = oldItem
            val second: Any = newItem
            return try {
                if (first is DifItem && second is DifItem) first.areItemsTheSame(second)
                else first.isTheSame(second)
            } catch (e: Exception) {
                // A comparison that throws counts as a mismatch instead of breaking the diff.
                false
            }
        }

        override fun areContentsTheSame(oldItem: StoreModel, newItem: StoreModel): Boolean {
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
    // Builds the data-bound row layout; attachToParent is passed through unchanged.
    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): AdapterStoreItemBinding = AdapterStoreItemBinding.inflate(inflater, parent, attachToParent)

    override fun BaseViewHolder<AdapterStoreItemBinding, StoreModel>.bindActionTo(
        data: StoreModel
    ) {
        binding.data = data
        // Rebinding replaces the listener, so a reused row calls back with its current store.
        binding.root.setOnClickListener { onItemClick(data) }
        // Coil loads data.logo asynchronously into the image and rounds all four corners with a
        // radius of 10 pixels.
        binding.storeImage.load(data.logo) {
            transformations(RoundedCornersTransformation(10.0f))
        }
    }
}
