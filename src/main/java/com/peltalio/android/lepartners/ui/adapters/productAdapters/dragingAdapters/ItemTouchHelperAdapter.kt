/*
 * Declares the two calls a drag-and-swipe helper makes on its adapter: one when a row moves onto a
 * target holder, and one when the row at a position is dismissed.
 */
package com.peltalio.android.lepartners.ui.adapters.productAdapters.dragingAdapters

import androidx.recyclerview.widget.RecyclerView

interface ItemTouchHelperAdapter {

    fun onItemMove(recyclerView: RecyclerView,viewHolder: RecyclerView.ViewHolder?, target: RecyclerView.ViewHolder?)

    fun onItemDismiss(position: Int)

}
