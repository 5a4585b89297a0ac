/*
 * Shows a list of items of any type as add-box rows, each inflated from AdapterAddBoxItemBinding,
 * and reports any row tap through one no-argument callback. The DiffUtil callback lets items that
 * implement DifItem decide identity and content themselves, and falls back to plain equality
 * otherwise. The callback is read when a tap happens, so it can be set before or after the list is
 * submitted.
 */
package com.peltalio.android.lepartners.ui.adapters.boxAdapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.peltalio.android.lepartners.databinding.AdapterAddBoxItemBinding
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.ui.baseView.BaseListAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseViewHolder

class AddBoxAdapter : BaseListAdapter<Any, AdapterAddBoxItemBinding>(
    object : DiffUtil.ItemCallback<Any>() {
        fun <T> T.isContentsTheSame(second: Any): Boolean {
            return try {
                this == second
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Pairs that are not both DifItem always count as the same item, so only
         * areContentsTheSame decides whether a row is rebound. An exception thrown by DifItem
         * counts as a different item.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is DifItem && newItem is DifItem)
                try {
                    oldItem.areItemsTheSame(newItem)
                } catch (e: Exception) {
                    false
                }
            else
                true
            }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return if (oldItem is DifItem && newItem is DifItem)
                try {
                    oldItem.areContentsTheSame(newItem)
                } catch (e: Exception) {
                    false
                }
            else
                try {
                    oldItem == newItem
                } catch (e: Exception) {
                    false
                }
        }

        fun <T : Any> T.isTheSame(second: Any): Boolean {
            return true
        }
    }
){

    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AdapterAddBoxItemBinding {
        return AdapterAddBoxItemBinding.inflate(inflater,parent,attachToParent)
    }

    // Binds no data to the layout. Every row gets the same listener, which calls the stored
    // callback without the item, so taps do nothing while the callback is null.
    override fun BaseViewHolder<AdapterAddBoxItemBinding, Any>.bindActionTo(data: Any) {
        binding.root.setOnClickListener {
            AddBoxAdapter@_onClick?.invoke()
        }
    }

    private var _onClick : (()->Unit)? = null
    fun setOnItemClickListener(onClick : ()->Unit){
        _onClick = onClick
    }
}
