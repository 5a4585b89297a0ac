/*
 * Gives ViewPager2 a fixed list of prebuilt fragments, one page for each entry.
 */
package com.peltalio.android.lepartners.ui.adapters.catalogPagerAdapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class CatalogPagerAdapter(fragment: FragmentManager,lifecycle: Lifecycle,private val fragments:List<Fragment>):
    FragmentStateAdapter(fragment,lifecycle) {
    override fun getItemCount(): Int {
        return fragments.size
    }
    override fun createFragment(position: Int): Fragment {
      // Returns the instance already in the list, so position must lie in 0 until fragments.size.
      return fragments[position]
    }
}
