/*
 * Lists categories as selectable name rows, and styles each row from its model's isSelected flag.
 * The background colour and the four compound drawables come from the NameSelectionType passed in,
 * using its selected or its plain set. A tap only reports the model and its position to the
 * registered callback. The adapter never changes isSelected itself, so the caller must update the
 * model and rebind the row for the new style to show.
 */
package com.peltalio.android.lepartners.ui.adapters.selectionAdapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.AdapterNameSelectableItemBinding
import com.peltalio.android.lepartners.model.categoryModels.CategoryModel
import com.peltalio.android.lepartners.shared.enums.NameSelectionType
import com.peltalio.android.lepartners.shared.helpers.extensions.getColorRes
import com.peltalio.android.lepartners.shared.utils.DifItem
import com.peltalio.android.lepartners.ui.baseView.BaseListAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseViewHolder

class DepartmentCategoryAdapter(
    private val type: NameSelectionType
) : BaseListAdapter<CategoryModel, AdapterNameSelectableItemBinding>(
    object : DiffUtil.ItemCallback<CategoryModel>() {
        override fun areItemsTheSame(oldItem: CategoryModel, newItem: CategoryModel): Boolean {
            // CategoryModel is checked at run time, so DifItem comparisons apply only when the
            // model class implements DifItem.
            if (oldItem is DifItem && newItem is DifItem) {
                return try {
                    oldItem.areItemsTheSame(newItem)
                } catch (e: Exception) {
                    false
                }
            }
            return try {
                // newItem is declared as a non-null CategoryModel, so this check is always true
                // and every non-DifItem pair counts as the same item.
                newItem is CategoryModel
            } catch (e: Exception) {
                false
            }
        }

        override fun areContentsTheSame(oldItem: CategoryModel, newItem: CategoryModel): Boolean {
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

    override fun BaseViewHolder<AdapterNameSelectableItemBinding, CategoryModel>.bindActionTo(
        data: CategoryModel
    ) {
        val holder = this
        val binding = holder.binding
        binding.name.text =
            if (data.isTitle) data.department.title else data.combinedTitle
        binding.root.setOnClickListener {
            // The position is read when the tap happens, not at bind time. It can be
            // RecyclerView.NO_POSITION (-1) if the holder has already been removed from the
            // adapter.
            _onItemSelectionCallback?.invoke(data, holder.absoluteAdapterPosition)
        }
        // The style is set on every bind, so a recycled holder does not keep the previous row's
        // selection look.
        detectIsSelected(data, binding, holder, this@DepartmentCategoryAdapter)
    }

    private fun detectIsSelected(
        model: CategoryModel,
        binding: AdapterNameSelectableItemBinding, holder: BaseViewHolder<AdapterNameSelectableItemBinding, CategoryModel>,
        adapter: DepartmentCategoryAdapter
    ) {
        // Selected rows get the alabaster background and the type's selected drawables. Unselected
        // rows get white and the plain drawables.
        if (model.isSelected) {
            binding.name.setBackgroundColor(holder.holderContext.getColorRes(R.color.alabaster))
            // The four drawable ids go in left, top, right, bottom order.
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

    // Stays null until callback is called, and while it is null, row taps are ignored.
    private var _onItemSelectionCallback: ((CategoryModel, Int) -> Unit)? = null
    // Returns the adapter so the callback can be chained onto the constructor. A second call
    // replaces the first callback.
    fun callback(callback: ((CategoryModel, Int) -> Unit)): DepartmentCategoryAdapter {
        _onItemSelectionCallback = callback
        return this
    }

}
