/*
 * Renders BoxModel rows through AdapterBoxItemBinding and lets a tap change the item's selected
 * flag before it calls one no-argument callback. DiffUtil identity and content checks go to
 * DifItem when both items implement it, with exceptions treated as a mismatch, and to equality
 * otherwise. Selection is stored on the BoxModel objects in currentList, so the listener has to
 * read the list to learn the new choice.
 */
package com.peltalio.android.lepartners.ui.adapters.boxAdapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.peltalio.android.lepartners.databinding.AdapterBoxItemBinding
import com.peltalio.android.lepartners.model.orderModels.BoxModel
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.ui.baseView.BaseListAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseViewHolder

class BoxAdapter : BaseListAdapter<BoxModel, AdapterBoxItemBinding>(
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
         * For models that are not DifItem, the fallback is always true, because newItem is already
         * typed BoxModel.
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
    ): AdapterBoxItemBinding {
        return AdapterBoxItemBinding.inflate(inflater,parent,attachToParent)
    }

    override fun BaseViewHolder<AdapterBoxItemBinding, BoxModel>.bindActionTo(
        data: BoxModel
    ) {
        binding.apply {
            item = data
            root.setOnClickListener {
                // The first selected item in the list decides the new state. If pre.id is 5,
                // tapping id 5 sets selected to false and tapping id 7 sets it to true. With
                // nothing selected, pre?.id is null, and the tapped item becomes selected unless
                // its own id is null. Flags on the other items are left unchanged, and the flag is
                // set before the callback runs.
                val pre = currentList.find {
                    it.selected
                }
                data.selected = pre?.id != data.id
                _click?.invoke()
            }
        }
    }


    private var _click : (()->Unit)? = null
    fun setOnItemClickListener(click : ()->Unit){
        _click = click
    }


}
