/*
 * Registers a one-shot observer that scrolls the given list to its first item the first time items
 * are inserted, then detaches itself.
 */
package com.peltalio.android.lepartners.shared.helpers.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.Adapter<*>.addOnItemChangeScrollToTop(recyclerView: RecyclerView) {
    registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(0, 0)
            // Removing the observer here means later insertions leave the scroll position alone.
            unregisterAdapterDataObserver(this)
        }
    })
}
