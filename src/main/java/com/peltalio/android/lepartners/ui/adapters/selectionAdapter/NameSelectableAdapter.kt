/*
 * Shows selection models as name rows and toggles their isSelected flag in place when tapped. In
 * single-select mode, every other selected item, matched by id, is cleared first, and its row is
 * refreshed with notifyItemChanged. The tapped row is then restyled directly and a callback with
 * no arguments fires. Models in currentList are changed in place rather than replaced, so callers
 * read the selection back from the list.
 */
package com.peltalio.android.lepartners.ui.adapters.selectionAdapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.AdapterNameSelectableItemBinding
import com.peltalio.android.lepartners.model.baseModels.BaseSelectionModel
import com.peltalio.android.lepartners.shared.enums.NameSelectionType
import com.peltalio.android.lepartners.shared.helpers.extensions.getColorRes
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.ui.baseView.BaseListAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseViewHolder

class NameSelectableAdapter(
    private val isMultiSelect: Boolean,
    private val type: NameSelectionType
) : BaseListAdapter<BaseSelectionModel, AdapterNameSelectableItemBinding>(
    object : DiffUtil.ItemCallback<BaseSelectionModel>() {
        override fun areItemsTheSame(
            oldItem: BaseSelectionModel,
            newItem: BaseSelectionModel
        ): Boolean {
            if (oldItem is DifItem && newItem is DifItem) {
                return try {
                    oldItem.areItemsTheSame(newItem)
                } catch (e: Exception) {
                    false
                }
            }
            return try {
                // newItem is always a BaseSelectionModel, so this is always true and every
                // non-DifItem pair counts as the same item.
                newItem is BaseSelectionModel
            } catch (e: Exception) {
                false
            }
        }

        override fun areContentsTheSame(
            oldItem: BaseSelectionModel,
            newItem: BaseSelectionModel
        ): Boolean {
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
    ): AdapterNameSelectableItemBinding {
        return AdapterNameSelectableItemBinding.inflate(inflater, parent, attachToParent)
    }

    override fun BaseViewHolder<AdapterNameSelectableItemBinding, BaseSelectionModel>.bindActionTo(
        data: BaseSelectionModel
    ) {
        val holder = this
        holder.binding.apply {
            name.text = data.title
            root.setOnClickListener {
                // In single-select mode, clear any other selected item first
                if (!isMultiSelect) {
                    // The loop skips items with the tapped item's id. For example, with A selected
                    // at index 0, tapping B clears A, refreshes row 0, and then selects B. Tapping
                    // A again leaves nothing to clear and just unselects A, so single-select
                    // allows no item to be selected.
                    currentList.forEachIndexed { index, _model ->
                        if (_model.isSelected && _model.id != data.id) {
                            // The model is changed in place and no new list is submitted, so the
                            // row must be refreshed explicitly or it keeps its old style.
                            _model.isSelected = false
                            notifyItemChanged(index)
                        }
                    }
                }
                // The tapped item is toggled only after the others are cleared, so it never loses
                // its own new state in the loop.
                data.isSelected = !data.isSelected
                // The tapped row is restyled straight away instead of being notified. Inside
                // apply, this is the row's binding.
                detectIsSelected(data, this, holder,this@NameSelectableAdapter)
                // The callback gets no arguments, so the listener has to inspect currentList to
                // find what is now selected.
                _onItemSelectionCallback?.invoke()
            }
        }
        // The style is set on every bind, so recycled holders match their current model and rows
        // refreshed by the single-select loop show as cleared.
        detectIsSelected(data, holder.binding, holder, this@NameSelectableAdapter)
    }

    private fun detectIsSelected(
        model: BaseSelectionModel,
        binding: AdapterNameSelectableItemBinding, holder: BaseViewHolder<AdapterNameSelectableItemBinding, BaseSelectionModel>,
        adapter: NameSelectableAdapter
    ) {
        // Selected rows get the alabaster background and the type's selected drawables, in left,
        // top, right, bottom order. Other rows get white and the plain set.
        if (model.isSelected) {
            binding.name.setBackgroundColor(holder.holderContext.getColorRes(R.color.alabaster))
            binding.name.setCompoundDrawablesWithIntrinsicBounds(
                adapter.type.leftSelected,
                adapter.type.topSelected,
                adapter.type.rightSelected,
                adapter.type.bottomSelected
            )
        } else {
            binding.name.setBackgroundColor(holder.holderContext.getColorRes(R.color.white))
            binding.name.setCompoundDrawablesWithIntrinsicBounds(
                adapter.type.left,
                adapter.type.top,
                adapter.type.right,
                adapter.type.bottom
            )
        }
    }

    // Stays null until callback is called. The selection still toggles without it, but nothing is
    // told.
    private var _onItemSelectionCallback: (() -> Unit)? = null
    // Returns the adapter so the callback can be chained onto construction. A later call replaces
    // the earlier callback.
    fun callback(callback: (() -> Unit)): NameSelectableAdapter {
        _onItemSelectionCallback = callback
        return this
    }

}
