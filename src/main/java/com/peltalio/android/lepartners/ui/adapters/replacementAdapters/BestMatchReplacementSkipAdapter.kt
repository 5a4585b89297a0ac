/*
 * Shows each item as a row with a skip button, and reports taps on that button or on its
 * surrounding layout to the one registered listener. For diffing, the adapter uses DifItem's own
 * comparisons when both items implement DifItem. Otherwise it treats the pair as the same item and
 * compares contents with equals.
 */
package com.peltalio.android.lepartners.ui.adapters.replacementAdapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.peltalio.android.lepartners.databinding.AdapterReplacementSkipItemBinding
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.shared.widgets.loadingButton.LoadingButton
import com.peltalio.android.lepartners.ui.baseView.BaseListAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseViewHolder

class BestMatchReplacementSkipAdapter : BaseListAdapter<Any, AdapterReplacementSkipItemBinding>(
    object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            if (oldItem is DifItem && newItem is DifItem) {
                return try {
                    oldItem.areItemsTheSame(newItem)
                } catch (e: Exception) {
                    false
                }
            }
            // Non-DifItem pairs always count as the same item, so DiffUtil only checks their
            // contents and rebinds the row in place.
            return true
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            if (oldItem is DifItem && newItem is DifItem) {
                return try {
                    oldItem.areContentsTheSame(newItem)
                } catch (e: Exception) {
                    false
                }
            }
            return try {
                oldItem == newItem
            } catch (e: Exception) {
                false
            }
        }

    }
) {

    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): AdapterReplacementSkipItemBinding {
        return AdapterReplacementSkipItemBinding.inflate(inflater, parent, attachToParent)
    }

    // The listeners are set again on every bind, so a recycled holder reports through the current
    // adapter state.
    override fun BaseViewHolder<AdapterReplacementSkipItemBinding, Any>.bindActionTo(
        data: Any
    ) {
        val holder = this
        holder.binding.apply {
            // The button and the layout around it both lead to the same notification, so a tap
            // anywhere on the row counts as a skip.
            skip.setOnClickListener { notifySkipClick(holder) }
            skipLayout.setOnClickListener { notifySkipClick(holder) }
        }
    }

    // Holds at most one listener, and a later set replaces it. Until one is set, taps do nothing.
    private var _listener: OnItemClickListener? = null
    private fun notifySkipClick(holder: BaseViewHolder<AdapterReplacementSkipItemBinding, Any>) {
        // The listener gets the LoadingButton itself, with no item or position.
        _listener?.onItemClick(holder.binding.skip)
    }

    fun setOnSkipClickListener(click: OnItemClickListener) {
        _listener = click
    }

    interface OnItemClickListener {
        fun onItemClick(b: LoadingButton)
    }
}
