/*
 * Feeds NavHostFragment pages to a ViewPager2. pageIds runs parallel to list and holds each
 * fragment's hashCode as its stable id. containsItem checks ids against pageIds, so the base
 * adapter can tell whether a kept fragment is still in the list. submitList rebuilds both lists
 * together, and removeFragment removes the same index from both.
 */
package com.peltalio.android.lepartners.ui.adapters.orderAdapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class OrderMultipleCollectingPagerAdapter(
    fragment: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragment, lifecycle) {
    private var list: MutableList<NavHostFragment> = mutableListOf()
    private var pageIds: MutableList<Long> = mutableListOf()

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        // An out-of-range position gets a new, empty NavHostFragment instead of an exception.
        return list.getOrNull(position) ?: NavHostFragment()
    }

    override fun containsItem(itemId: Long): Boolean {
        return pageIds.contains(itemId)
    }

    fun removeFragment(position: Int) {
        // A position at or past the end is ignored. Removing at the same index in both lists keeps
        // the ids aligned.
        if (list.size > position) {
            list.removeAt(position)
            pageIds.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, list.size)
        }
    }

    fun submitList(list: List<NavHostFragment>) {
        this.list = list.toMutableList()
        // Ids come from hashCode, so two fragments with equal hashes would share an id.
        this.pageIds = list.map { it.hashCode().toLong() }.toMutableList()
        notifyItemRangeInserted(0, this.list.size)
    }

    override fun getItemId(position: Int): Long {
        // Gives the same hash-based id that submitList stored, so containsItem can find it. A
        // missing position returns 0.
        return list.getOrNull(position)?.hashCode()?.toLong() ?: 0
    }
}
