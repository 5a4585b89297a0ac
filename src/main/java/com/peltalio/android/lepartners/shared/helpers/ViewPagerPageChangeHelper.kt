/*
 * Extensions on ViewPager2: a page-selection listener that reports only changes of page, plus a
 * plain getter and setter for the current item.
 */
package com.peltalio.android.lepartners.shared.helpers

import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.pageChangeListener(func: (Int) -> Unit) {
    // currentPage starts at 0, so a first selection of page 0 is not reported, and repeated
    // selections of the same page are dropped.
    var currentPage = 0
    registerOnPageChangeCallback(
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (currentPage != position) {
                    currentPage = position
                    func(currentPage)
                }
            }
        },
    )
}

fun ViewPager2.currentPosition(): Int = currentItem

fun ViewPager2.setCurrentPosition(position: Int) {
    currentItem = position
}
