/*
 * Renders BoxModel rows through AdapterCreatedBoxItemBinding and passes the tapped item to a
 * callback that receives the BoxModel. The DiffUtil callback is the same as BoxAdapter's: DifItem
 * items compare themselves, exceptions count as a mismatch, and other models compare by equality.
 */
package com.peltalio.android.lepartners.ui.adapters.boxAdapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.peltalio.android.lepartners.databinding.AdapterCreatedBoxItemBinding
import com.peltalio.android.lepartners.model.orderModels.BoxModel
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.ui.baseView.BaseListAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseViewHolder

class CratedBoxAdapter : BaseListAdapter<BoxModel, AdapterCreatedBoxItemBinding>(
    object : DiffUtil.ItemCallback<BoxModel>(){
        fun <T : Any> T.isTheSame(second: Any): Boolean {
            return second is BoxModel
        }

        fun <T> T.isContentsTheSame(second: Any): Boolean {
            return try {
                this == second as BoxModel
            } catch (e: Exception) {
                false
            }
        }

        /**
         * An exception from DifItem means a different item, so DiffUtil treats the pair as a
         * removal and an insertion instead of failing. For models that are not DifItem, the
         * fallback is always true.
         */
        override fun areItemsTheSame(oldItem: BoxModel, newItem: BoxModel): Boolean {
            return if (oldItem is DifItem && newItem is DifItem)
                try {
                    oldItem.areItemsTheSame(newItem)
                } catch (e: Exception) {
                    false
                }
            else
                newItem is BoxModel
        }

        override fun areContentsTheSame(oldItem: BoxModel, newItem: BoxModel): Boolean {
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

    }
){
    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): AdapterCreatedBoxItemBinding {
        return AdapterCreatedBoxItemBinding.inflate(inflater,parent,attachToParent)
    }

    // The listener captures the BoxModel bound here and checks selectable only when tapped, so a
    // later change to that flag changes tap behavior without a rebind. Taps on items that are not
    // selectable, or taps while the callback is null, do nothing.
    override fun BaseViewHolder<AdapterCreatedBoxItemBinding, BoxModel>.bindActionTo(
        data: BoxModel
    ) {
        binding.apply {
            root.setOnClickListener{
                if (data.selectable){
                    _onClick?.invoke(data)
                }
            }
            item = data
        }
    }

    private var _onClick : ((BoxModel)->Unit)? = null
    fun setOnItemClickListener(onClick: (BoxModel)->Unit){
        _onClick = onClick
    }
}
