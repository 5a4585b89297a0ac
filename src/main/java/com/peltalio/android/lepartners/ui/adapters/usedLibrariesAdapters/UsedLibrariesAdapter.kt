/*
 * Shows a clickable list of used-library entries, each row displaying the model's title. The
 * DiffUtil callback passed to the base adapter lets models that implement DifItem decide identity
 * and content themselves, and compares other models with plain equality. A caller registers a
 * single selection callback through callback(), which returns the adapter so the call can be
 * chained, and each row's click hands its bound model to that callback.
 */
package com.peltalio.android.lepartners.ui.adapters.usedLibrariesAdapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.peltalio.android.lepartners.databinding.AdapterItemWithRightArrowBinding
import com.peltalio.android.lepartners.model.usedlibraryModels.UsedLibraryModel
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.ui.baseView.BaseListAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseViewHolder

class UsedLibrariesAdapter :
    BaseListAdapter<UsedLibraryModel, AdapterItemWithRightArrowBinding>(
        // Items implementing DifItem compare themselves, anything else falls back to the model checks
        object : DiffUtil.ItemCallback<UsedLibraryModel>() {
            /**
             * Both parameters are always UsedLibraryModel, so this returns true for every
             * non-DifItem pair, and DiffUtil then decides change from content alone.
             */
            fun <T : Any> T.isTheSame(second: Any): Boolean = second is UsedLibraryModel

            /**
             * Uses the model's equals(). A failed cast is caught and gives false instead of
             * throwing.
             */
            fun <T> T.isContentsTheSame(second: Any): Boolean =
                try {
                    this == second as UsedLibraryModel
                } catch (e: Exception) {
                    false
                }

            override fun areItemsTheSame(oldItem: UsedLibraryModel, newItem: UsedLibraryModel): Boolean =
                if (oldItem is DifItem && newItem is DifItem) {
                    try {
                        oldItem.areItemsTheSame(newItem)
                    } catch (e: Exception) {
                        false
                    }
                } else {
                    try {
                        oldItem.isTheSame(newItem)
                    } catch (e: Exception) {
                        false
                    }
                }

            override fun areContentsTheSame(oldItem: UsedLibraryModel, newItem: UsedLibraryModel): Boolean =
                if (oldItem is DifItem && newItem is DifItem) {
                    try {
                        oldItem.areContentsTheSame(newItem)
                    } catch (e: Exception) {
                        false
                    }
                } else {
                    oldItem.isContentsTheSame(newItem)
                }
        }
    ) {
    // Holds at most one listener. A later call to callback() replaces it, and passing null removes
    // it.
    private var _onItemSelectionCallback: ((UsedLibraryModel) -> Unit)? = null
    fun callback(callback: ((UsedLibraryModel) -> Unit)?) =
        this.also { this._onItemSelectionCallback = callback }

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): AdapterItemWithRightArrowBinding {
        return AdapterItemWithRightArrowBinding.inflate(inflater, parent, attachToParent)
    }

    override fun BaseViewHolder<AdapterItemWithRightArrowBinding, UsedLibraryModel>.bindActionTo(
        data: UsedLibraryModel
    ) {
        binding.apply {

            name.text = data.title

            // The listener captures the model bound at this moment, so a recycled row reports its
            // newest item.
            root.setOnClickListener {
                _onItemSelectionCallback?.invoke(data)
            }
        }
    }
}
