/*
 * Hands a ViewPager2 a fixed list of already-built fragments, one page per entry, in list order.
 */
package com.peltalio.android.lepartners.ui.adapters.scannerPagerAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ScannerPagerAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {
    /**
     * The page count is the list's size, so an empty list shows no pages.
     */
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
