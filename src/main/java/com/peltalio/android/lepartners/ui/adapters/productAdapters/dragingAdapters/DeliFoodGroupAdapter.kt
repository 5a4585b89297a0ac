/*
 * Binds each deli modifier group to a row holding a nested, drag-reorderable list of that group's
 * items. Both adapters share the outer DeliFoodViewModel: rows bind it into their layouts and read
 * relationship chips from it, and once a drag ends they pass the reordered list to
 * updateDeliGroups or updateSubItems. Group rows only report the touch through onDragListener.
 * Item rows start their own drags through an ItemTouchHelper made per row view in inflate. Edits
 * to text, switches and expand state are written straight into the bound model objects, and
 * notifyItemChanged rebinds the row where a change alters what it shows.
 */
package com.peltalio.android.lepartners.ui.adapters.productAdapters.dragingAdapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.peltalio.android.lepartners.databinding.AdapterItemDeliGroupBinding
import com.peltalio.android.lepartners.databinding.AdapterItemDeliSubItemBinding
import com.peltalio.android.lepartners.model.productModels.DataModel
import com.peltalio.android.lepartners.model.productModels.DeliGroupModel
import com.peltalio.android.lepartners.model.productModels.DeliModificationItem
import com.peltalio.android.lepartners.shared.utils.getDiffCallback
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.deliFood.DeliFoodViewModel
import com.peltalio.android.lepartners.ui.baseView.BaseDraggableListAdapter
import com.peltalio.android.lepartners.ui.baseView.BaseDraggableViewHolder

/**
 * The deli modifier groups of a product, reorderable by their drag handle. Each group row edits
 * its group in place (name, limit, switches, items) and lists its items, which can be reordered
 * the same way. The screen opens the pickers through the listeners; a finished drag hands the new
 * order to the view model.
 */
class DeliFoodGroupAdapter(private val _deliFoodViewModel: DeliFoodViewModel) :
    BaseDraggableListAdapter<DeliGroupModel, AdapterItemDeliGroupBinding>(getDiffCallback()) {

    /**
     * When the group's id or localId is null, it is passed as an empty string, and the group
     * itself is passed alongside.
     */
    var onItemChoiceClickListener: ((groupId: String, localId: String, group: DeliGroupModel) -> Unit)? = null
    var onRelationshipTypeClickListener: ((group: DeliGroupModel) -> Unit)? = null
    var onRelationshipItemsSelectorClickListener: ((group: DeliGroupModel) -> Unit)? = null
    var onAddNewItemClickListener: ((group: DeliGroupModel?) -> Unit)? = null
    var onChangeSubItemNameClickListener: ((group: DeliGroupModel?, item: DeliModificationItem?) -> Unit)? = null
    /**
     * The listener gets the row's position after its expand state has already been flipped.
     */
    var onTitleClickListener: ((position: Int) -> Unit)? = null
    /**
     * The listener gets the group's holder on touch-down on its drag handle. This adapter never
     * starts a group drag by itself.
     */
    var onDragListener: ((viewHolder: RecyclerView.ViewHolder?) -> Unit)? = null

    /**
     * Called once per row view. The listeners added here read the row's current group from the
     * binding when they fire, so they stay right when the view is bound to another group.
     */
    override fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): AdapterItemDeliGroupBinding {
        val binding = AdapterItemDeliGroupBinding.inflate(inflater, parent, attachToParent)
        // Only typing changes the limit; the text the binding sets is not read back.
        binding.limitOptions.doAfterTextChanged {
            if (binding.limitOptions.hasFocus()) {
                // Text that is not a number, including empty text, sets max to null. For example,
                // "3" gives 3.0, while "" or "3a" gives null.
                binding.deliGroup?.choice?.max = it?.toString()?.toDoubleOrNull()
            }
        }
        // Each row view gets its own item adapter and touch helper. They are made once here and
        // reused on every rebind, and bindActionTo only swaps in the group and its list.
        binding.subItemsList.layoutManager = LinearLayoutManager(parent.context)
        binding.subItemsList.adapter = DeliSubItemAdapter().also {
            it.itemTouchHelper = ItemTouchHelper(SimpleItemTouchHelperCallback(it)).apply {
                attachToRecyclerView(binding.subItemsList)
            }
        }
        return binding
    }

    /**
     * This runs on every bind. The click and touch listeners set here capture this call's data and
     * are replaced at the next bind of the same view.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun BaseDraggableViewHolder<AdapterItemDeliGroupBinding, DeliGroupModel>.bindActionTo(
        data: DeliGroupModel,
        holder: BaseDraggableViewHolder<AdapterItemDeliGroupBinding, DeliGroupModel>
    ) {
        val binding = viewBinding
        binding.deliGroup = data
        binding.deliFoodViewModel = _deliFoodViewModel
        // This applies the new variables now rather than at the next frame, so a recycled row does
        // not show the previous group's values in between.
        binding.executePendingBindings()

        binding.expandableGroupView.isVisible = data.isPanelExtended
        // The arrow is turned 180° while the panel is open and 0° while it is closed.
        binding.expandHideButtonGroup.rotation = if (data.isPanelExtended) 180f else 0f
        binding.titleWrapper.setOnClickListener {
            data.isPanelExtended = !data.isPanelExtended
            // The position is read when the click happens rather than at bind time, so it follows
            // any move of the row since it was bound.
            notifyItemChanged(holder.bindingAdapterPosition)
            onTitleClickListener?.invoke(holder.bindingAdapterPosition)
        }
        binding.groupDragIcn.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) onDragListener?.invoke(holder)
            // Returning false leaves the touch unconsumed, so the handle still gets its normal
            // touch handling.
            false
        }

        binding.itemChoice.setOnClickListener {
            onItemChoiceClickListener?.invoke(data.id.orEmpty(), data.localId.orEmpty(), data)
        }
        // The switch's checked state is copied into the group without a rebind. The next switch,
        // by contrast, also rebinds the row.
        binding.showImages.setOnClickListener { data.showImages = binding.showImages.isChecked }
        binding.visibleIfOtherSelected.setOnClickListener {
            data.visibleIfOtherSelected = binding.visibleIfOtherSelected.isChecked
            notifyItemChanged(holder.bindingAdapterPosition)
        }
        binding.relationshipTypeSelector.setOnClickListener { onRelationshipTypeClickListener?.invoke(data) }
        binding.relationshipItemsSelector.setOnClickListener {
            onRelationshipItemsSelectorClickListener?.invoke(data)
        }
        binding.addNewItem.setOnClickListener { onAddNewItemClickListener?.invoke(data) }

        // One chip per related item of another group; closing a chip drops it from the relationship.
        binding.relationshipChipsGroup.removeAllViews()
        _deliFoodViewModel.getSelectedRelationships(data).forEach { item ->
            Chip(binding.root.context).apply {
                text = item.title
                isCloseIconVisible = true
                setOnCloseIconClickListener {
                    // The item is wrapped as a DataModel with its id, its title and true. The row
                    // is then rebound so the chips are rebuilt from the view model's updated
                    // selection.
                    _deliFoodViewModel.removeRelationshipItem(data, DataModel(item.id, item.title, true))
                    notifyItemChanged(holder.bindingAdapterPosition)
                }
                binding.relationshipChipsGroup.addView(this)
            }
        }

        (binding.subItemsList.adapter as DeliSubItemAdapter).let {
            it.group = data
            // group is set before the list is submitted, so item rows bound from this list read
            // the current group.
            it.submitList(data.items)
        }
    }

    /**
     * A dropped group row hands the reordered list to the view model, which renumbers the groups.
     */
    override fun onHolderItemClear(holder: BaseDraggableViewHolder<AdapterItemDeliGroupBinding, DeliGroupModel>) {
        super.onHolderItemClear(holder)
        // The view model gets draggableItems, the list as the base adapter holds it after the
        // drop.
        _deliFoodViewModel.updateDeliGroups(draggableItems)
    }

    /**
     * The items of one group: in stock, default and price are edited in place; tapping the name
     * asks the screen for another modification item; deleting goes through the binding.
     */
    private inner class DeliSubItemAdapter :
        BaseDraggableListAdapter<DeliModificationItem, AdapterItemDeliSubItemBinding>(getDiffCallback()) {

        /**
         * This is replaced on every bind of the parent row, before its list is submitted. It is
         * null only until that first bind.
         */
        var group: DeliGroupModel? = null
        /**
         * This is set once in the outer inflate. Item drags can only start through it, because the
         * callback turns off long-press dragging.
         */
        var itemTouchHelper: ItemTouchHelper? = null

        override fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup,
            attachToParent: Boolean
        ): AdapterItemDeliSubItemBinding {
            val binding = AdapterItemDeliSubItemBinding.inflate(inflater, parent, attachToParent)
            binding.additionalPrice.doAfterTextChanged {
                if (binding.additionalPrice.hasFocus()) {
                    // As with the group limit, text that is not a number sets price to null. For
                    // example, "1.5" gives 1.5, and "" gives null.
                    binding.subItem?.price = it?.toString()?.toDoubleOrNull()
                }
            }
            return binding
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun BaseDraggableViewHolder<AdapterItemDeliSubItemBinding, DeliModificationItem>.bindActionTo(
            data: DeliModificationItem,
            holder: BaseDraggableViewHolder<AdapterItemDeliSubItemBinding, DeliModificationItem>
        ) {
            val binding = viewBinding
            binding.subItem = data
            // The item layout also gets the group, as set on this adapter by the parent row's
            // latest bind.
            binding.deliGroup = group
            binding.deliFoodViewModel = _deliFoodViewModel
            binding.executePendingBindings()

            binding.itemExpandableView.isVisible = data.isPanelExtended
            binding.itemExpandHideButton.rotation = if (data.isPanelExtended) 180f else 0f
            binding.itemTitleWrapper.setOnClickListener {
                data.isPanelExtended = !data.isPanelExtended
                notifyItemChanged(holder.bindingAdapterPosition)
            }
            binding.itemDrag.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) itemTouchHelper?.startDrag(holder)
                false
            }
            binding.itemName.setOnClickListener { onChangeSubItemNameClickListener?.invoke(group, data) }
            binding.itemInStock.setOnClickListener { data.isInStock = binding.itemInStock.isChecked }
            // This writes only this item's isDefault. Other items in the group are not changed
            // here.
            binding.makeDefaultIem.setOnClickListener { data.isDefault = binding.makeDefaultIem.isChecked }
        }

        override fun onHolderItemClear(
            holder: BaseDraggableViewHolder<AdapterItemDeliSubItemBinding, DeliModificationItem>
        ) {
            super.onHolderItemClear(holder)
            // If no group has been bound yet, the new item order is not reported to the view
            // model.
            group?.let { _deliFoodViewModel.updateSubItems(draggableItems, it) }
        }
    }
}
