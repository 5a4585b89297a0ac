/*
 * Tracks and moves a RecyclerView's page through its LinearLayoutManager. pageChangeListener
 * reports the first fully visible item each time it changes during scrolling. currentPosition
 * reads that item, and setCurrentPosition smooth-scrolls to a position with a 100 ms scroller.
 */
package com.peltalio.android.lepartners.shared.helpers

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

@Suppress("unused")
inline fun RecyclerView.pageChangeListener(crossinline func: (Int) -> Unit) {
    // Kept in the listener's closure and starting at 0, so landing on position 0 first sends no
    // callback.
    var currentPosition = 0

    // The manager is read once, at registration. If it is not linear, position stays 0 and nothing
    // is reported.
    val lm = layoutManager as? LinearLayoutManager

    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val position: Int = lm?.findFirstCompletelyVisibleItemPosition() ?: 0

            // NO_POSITION appears when no item is fully visible mid-scroll; skipping it keeps the
            // last reported page.
            if (currentPosition != position && position != RecyclerView.NO_POSITION) {
                currentPosition = position
                func(currentPosition)
            }
        }
    })
}

@Suppress("unused")
inline fun RecyclerView.currentPosition(): Int = (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

@Suppress("unused")
inline fun RecyclerView.setCurrentPosition(position: Int) {
    try {
        val smoothScroller = smoothScrollerProvider(context, 100)
        val lm = layoutManager as LinearLayoutManager
        smoothScroller.targetPosition = position
        lm.startSmoothScroll(smoothScroller)
    } catch (illegal: IllegalArgumentException) {
        println(illegal.message)
    }
}
