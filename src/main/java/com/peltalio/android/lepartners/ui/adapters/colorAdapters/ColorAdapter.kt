/*
 * Shows each list item as a row of color swatches. Each item is cast to a List of ColorModel, and
 * every model gets its own inflated swatch tinted from its color string. Tapping a swatch clears
 * selected on every model in that row, marks the tapped one, and passes its BoxColorType to the
 * listener set through setOnItemClickListener. Diffing lets DifItem items compare themselves. Any
 * other new item counts as the same item when it is a List, and its contents match when it equals
 * the old item.
 */
package com.peltalio.android.lepartners.ui.adapters.colorAdapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.peltalio.android.lepartners.databinding.AdapterColorItemBinding
import com.peltalio.android.lepartners.databinding.LayoutColorBinding
import com.peltalio.android.lepartners.model.colorModels.ColorModel
import com.peltalio.android.lepartners.shared.enums.BoxColorType
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.ui.baseView.BaseListAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseViewHolder

class ColorAdapter : BaseListAdapter<Any, AdapterColorItemBinding>(object : DiffUtil.ItemCallback<Any>() {
    fun <T : Any> T.isTheSame(second: Any): Boolean = second is List<*>

    fun <T> T.isContentsTheSame(second: Any): Boolean = try {
        this == second as List<*>
    }catch (ignore : Exception){
        false
    }

    /**
     * Any exception counts as a different item. For non-DifItem values only the new item's type is
     * checked, so any two List rows count as the same item.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean  = try {
        if(oldItem is DifItem && newItem is DifItem)
            oldItem.areItemsTheSame(newItem) as Boolean
        else
            newItem is List<*>
    }catch (ignore : Exception){
        false
    }

    /**
     * For a new item that is not a List, the cast throws and the result is false.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any) :Boolean = try {
        if(oldItem is DifItem && newItem is DifItem)
            oldItem.areContentsTheSame(newItem) as Boolean
        else
            oldItem == newItem as List<*>
    }catch (ignore : Exception){
        false
    }
}) {

    private var _onClick : ((BoxColorType) -> Unit)? = null


    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?,
                         attachToParent: Boolean
    ) = AdapterColorItemBinding.inflate(inflater, parent, attachToParent)


    override fun BaseViewHolder<AdapterColorItemBinding, Any>.bindActionTo(data: Any) {
      (this as? BaseViewHolder<AdapterColorItemBinding,List<ColorModel>>)?.let { bindActionTo(it,data as List<ColorModel>) }
    }

    fun bindActionTo(holder : BaseViewHolder<AdapterColorItemBinding,List<ColorModel>>, data: List<ColorModel>) {
        with(holder.binding){
            // Clearing first stops a recycled holder from keeping the swatches of the row it
            // showed before.
            colors.removeAllViews()
            for (model in data) {
                val innerBinding = LayoutColorBinding.inflate(LayoutInflater.from(holder.holderContext))
                innerBinding.item = model
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                innerBinding.view.backgroundTintList = ColorStateList.valueOf(Color.parseColor(model.color.color))
                innerBinding.root.setOnClickListener { onColorClicked(data, model, this@ColorAdapter,it) }
                colors.addView(innerBinding.root)
            }
        }
    }

    //region Helpers
    private fun onColorClicked(data: List<ColorModel>, colorModel: ColorModel, adapter : ColorAdapter, view: View ) {
        // Only one model per row stays selected. The tapped model is set after all the others are
        // cleared, and the swatch views are not rebound here.
        for (model in data) model.selected = false
        colorModel.selected = true
        adapter._onClick?.let { it((colorModel.color)) }
    }
    //endregion


    fun setOnItemClickListener(onClick: (BoxColorType) -> Unit){
        _onClick = onClick
    }

}
