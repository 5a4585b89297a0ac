/*
 * Backs a reorderable RecyclerView list. submitList keeps the given list as draggableItems and
 * hands a copy to the ListAdapter differ. Drag moves swap entries in draggableItems and set a
 * flag. While the flag is set, onBindViewHolder reads from draggableItems instead of the differ's
 * copy, and the next submitList clears it. Each holder forwards binding to bindActionTo and its
 * selection and clear hooks to overridable scale and alpha changes.
 */
package com.peltalio.android.lepartners.ui.baseView

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.peltalio.android.lepartners.ui.adapters.productAdapters.dragingAdapters.ItemTouchHelperAdapter
import java.util.Collections

 abstract class BaseDraggableListAdapter<T, VB : ViewBinding>(callback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BaseDraggableViewHolder<VB, T>>(callback), ItemTouchHelperAdapter {
    abstract fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): VB
    /**
     * Runs with the holder as receiver and also receives it as an argument, so either form reaches
     * the binding.
     */
    abstract fun BaseDraggableViewHolder<VB, T>.bindActionTo(
        data: T,
        holder: BaseDraggableViewHolder<VB, T>
    )

      /**
       * Holds the list last passed to submitList; onItemMove casts it to MutableList and swaps
       * entries in place.
       */
      open var draggableItems: List<T>? = null

      // Set by a drag until the next submitList: only then is the order shown that of
      // draggableItems rather than the differ's copy.
      private var _reorderedByDrag = false

    open override fun onBindViewHolder(holder: BaseDraggableViewHolder<VB, T>, position: Int) {
        (draggableItems?.getOrNull(position)?.takeIf { _reorderedByDrag } ?: getItem(position))?.let {
            holder.bind(it)
        }
    }

    open override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDraggableViewHolder<VB, T> = inflaterByType(parent)

    private fun inflaterByType(parent: ViewGroup): BaseDraggableViewHolder<VB, T> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = inflate(inflater, parent, false)
        return object : BaseDraggableViewHolder<VB, T>(binding) {
            override fun bind(data: T) {
                bindActionTo(data, this)
            }

            override fun onItemSelected() {
                onHolderItemSelected(this)
            }

            override fun onItemClear() {
                onHolderItemClear(this)
            }
        }
    }

   /**
    * Lifts the row visually to 10% larger and 60% opaque; onHolderItemClear sets all three values
    * back to 1.0.
    */
   open fun onHolderItemSelected(holder: BaseDraggableViewHolder<VB, T>){
        holder.itemView.scaleX = 1.1f
        holder.itemView.scaleY = 1.1f
        holder.itemView.alpha = 0.6f
    }

    open fun onHolderItemClear(holder: BaseDraggableViewHolder<VB, T>){
        holder.itemView.scaleX = 1.0f
        holder.itemView.scaleY = 1.0f
        holder.itemView.alpha = 1.0f
    }

    // Moves the dragged item through the backing list one step at a time
    override fun onItemMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder?,
        target: RecyclerView.ViewHolder?
    ) {
        val fromPosition = viewHolder?.bindingAdapterPosition
        val toPosition = target?.bindingAdapterPosition
        if (fromPosition != null && toPosition != null) {
            // Adjacent swaps move the dragged item and shift each item in between by one place.
            // For example, moving from 1 to 3 swaps (1,2) and then (2,3).
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(draggableItems as MutableList<*>, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(draggableItems as MutableList<*>, i, i - 1)
                }
            }
            notifyItemMoved(fromPosition, toPosition)
            _reorderedByDrag = true
        }
    }

    override fun submitList(list: List<T>?) {
        draggableItems = list
        _reorderedByDrag = false
        // The differ gets its own ArrayList, so swaps in draggableItems leave the differ's list
        // unchanged.
        super.submitList(list?.let { ArrayList(it) })
    }

    override fun submitList(list: List<T>?, commitCallback: Runnable?) {
        draggableItems = list
        _reorderedByDrag = false
        super.submitList(list?.let { ArrayList(it) }, commitCallback)
    }

    /**
     * The item stays in the list; only its row is rebound.
     */
    override fun onItemDismiss(position: Int) {
        notifyItemChanged(position)
    }
}
