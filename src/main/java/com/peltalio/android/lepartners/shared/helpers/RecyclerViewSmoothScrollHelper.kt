/*
 * Creates a LinearSmoothScroller that returns the given duration (200 by default) for every scroll
 * distance, and aligns the target item to the top vertically.
 */
package com.peltalio.android.lepartners.shared.helpers

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

@Suppress("unused")
inline fun smoothScrollerProvider(context: Context, duration: Int = 200): RecyclerView.SmoothScroller {
    return object : LinearSmoothScroller(context) {
        override fun calculateTimeForScrolling(dx: Int): Int {
            return duration
        }

        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }
}
