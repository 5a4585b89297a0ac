/*
 * Chooses a RecyclerView layout by orientation. In portrait the given manager is used unchanged.
 * In landscape a GridLayoutManager takes its place, where items of view type 2 fill one span and
 * every other type fills a whole row. addLayoutManagerConfigs also adds padding and a cell-spacing
 * decoration unless isMultipleCollecting is set, while the orders variant does only the span
 * setup. Both assign the chosen manager to the view.
 */
package com.peltalio.android.lepartners.shared.helpers

import android.content.res.Configuration
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.shared.helpers.extensions.convertDpToPixel
import com.peltalio.android.lepartners.ui.adapters.orderAdapters.OrderAdapter
import com.peltalio.android.lepartners.ui.baseView.BasePagingAdapter

@Suppress("unused")
inline fun RecyclerView.addLayoutManagerConfigs(
    portraitLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context),
    spanCount: Int = 3,
    spacing: Int = 10,
    isMultipleCollecting: Boolean = false,
    topPadding: Int = resources.getDimensionPixelSize(R.dimen.default_rv_grid_padding),
    bottomPadding: Int = resources.getDimensionPixelSize(R.dimen.default_rv_grid_padding),
    startPadding: Int = resources.getDimensionPixelSize(R.dimen.default_rv_grid_horizontal_padding),
    endPadding: Int = resources.getDimensionPixelSize(R.dimen.default_rv_grid_horizontal_padding),
    adapter: BasePagingAdapter<*, *>? = null
): RecyclerView.LayoutManager {
    var lm = portraitLayoutManager
    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && !isMultipleCollecting) {
        setPadding(startPadding, topPadding, endPadding, bottomPadding)
        // Spacing between grid cells, without outer spacing on the edge columns and rows
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val itemPosition = parent.getChildAdapterPosition(view)

                // With no adapter attached, -1 makes rowCount 0 or below, so no row takes the
                // last-row branch except through row 0.
                val itemCount = parent.adapter?.itemCount ?: -1
                // Index of the last row. For example, 7 items
                // and 3 spans give rowCount 2, so positions 6 and up get no bottom offset.
                val rowCount = (itemCount - 1) / spanCount
                // For example, position 4 with 3 spans gives column 1 and row 1: a middle cell
                // with spacing on both sides.
                val column = itemPosition % spanCount
                val row = itemPosition / spanCount

                // The spacing argument goes through convertDpToPixel on each offset query before
                // it is applied.
                val spacingPx = view.context.convertDpToPixel(spacing)

                // Edge columns get spacing only on their inner side, so the outer edge lines up
                // with the view padding. With spanCount 1 every item is column 0 and matches the
                // first branch.
                when (column) {
                    0 -> {
                        outRect.left = 0
                        outRect.right = spacingPx
                    }
                    spanCount - 1 -> {
                        outRect.left = spacingPx
                        outRect.right = 0
                    }
                    else -> {
                        outRect.left = spacingPx
                        outRect.right = spacingPx
                    }
                }

                // Row 0 is matched first, so with a single row (rowCount 0) the only row gets a
                // bottom offset and no top offset.
                when (row) {
                    0 -> {
                        outRect.top = 0
                        outRect.bottom = spacingPx
                    }
                    rowCount -> {
                        outRect.top = spacingPx
                        outRect.bottom = 0
                    }
                    else -> {
                        outRect.top = spacingPx
                        outRect.bottom = spacingPx
                    }
                }
            }
        })

        lm = GridLayoutManager(context, spanCount).apply {
            // Without an adapter no lookup is set, and the grid's default lookup gives each item
            // one span.
            adapter?.let { baseAdapter ->
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Type 2 items sit spanCount to a row; any other type stretches across the
                        // full width.
                        return when (baseAdapter.getItemViewType(position) == 2) {
                            true -> 1
                            else -> spanCount
                        }
                    }
                }
            }
        }
    }

    // The chosen manager is returned as well, so the caller can keep a reference to the grid or
    // linear manager actually in use.
    layoutManager = lm

    return lm
}

@Suppress("unused")
inline fun RecyclerView.addLayoutManagerOrdersRecyclerView(
    portraitLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context),
    spanCount: Int = 3,
    adapter: OrderAdapter
) {
    var lm = portraitLayoutManager
    if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
        // Here the adapter is required, so the span lookup is always installed; no padding or
        // decoration is added.
        lm = GridLayoutManager(context, spanCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (adapter.getItemViewType(position) == 2) {
                        true -> 1
                        else -> spanCount
                    }
                }
            }
        }
    }

    layoutManager = lm
}
