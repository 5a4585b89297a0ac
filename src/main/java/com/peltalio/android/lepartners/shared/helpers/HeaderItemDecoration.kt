/*
 * Draws a sticky header over a RecyclerView after its rows are drawn. onDrawOver asks the
 * StickyHeaderInterface for the header position of the first child on screen and gets a measured
 * header view from getHeader. When a header row reaches that view's bottom edge, onDrawOver shifts
 * the view up. One header view is cached with its layout id and reused while the layout stays the
 * same.
 */
package com.peltalio.android.lepartners.shared.helpers

import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the section header of the first visible row drawn at the top of the list; the next
 * section's header pushes it up as it arrives.
 */
class HeaderItemDecoration(private val _listener: StickyHeaderInterface) : RecyclerView.ItemDecoration() {

    /**
     * Supplied by the adapter: the header position for a row (negative when there is none), the
     * header's layout resource, the binding of its data, and whether a row is itself a header.
     */
    interface StickyHeaderInterface {
        fun getHeaderPositionForItem(itemPosition: Int): Int
        fun getHeaderLayout(headerPosition: Int): Int
        fun bindHeaderData(header: View?, headerPosition: Int)
        fun isHeader(itemPosition: Int): Boolean
    }

    /**
     * The cached header view and the layout it was inflated from; a different layout inflates a
     * new view in its place.
     */
    private var _header: View? = null
    private var _headerLayout = 0

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return
        val headerPosition = _listener.getHeaderPositionForItem(topPosition)
        if (headerPosition < 0) return

        val header = getHeader(parent, headerPosition)
        val contactPoint = header.bottom
        // The child that straddles the header's bottom edge, which is the row the header touches.
        val childInContact = (0 until parent.childCount).map { parent.getChildAt(it) }
            .firstOrNull { it.bottom > contactPoint && it.top <= contactPoint }
        val contactPosition = childInContact?.let { parent.getChildAdapterPosition(it) }
        canvas.save()
        if (contactPosition != null && contactPosition != RecyclerView.NO_POSITION &&
            _listener.isHeader(contactPosition)
        ) {
            // Moves the header up by the overlap: if a header row's top is at 30 and the header is
            // 50 high, the sticky header is drawn from -20.
            canvas.translate(0f, (childInContact.top - header.height).toFloat())
        }
        header.draw(canvas)
        canvas.restore()
    }

    private fun getHeader(parent: RecyclerView, headerPosition: Int): View {
        val layout = _listener.getHeaderLayout(headerPosition)
        val header = _header?.takeIf { _headerLayout == layout }
            ?: LayoutInflater.from(parent.context).inflate(layout, parent, false)
        _header = header
        _headerLayout = layout
        // Binding runs on every draw, so a reused view shows the current section's data.
        _listener.bindHeaderData(header, headerPosition)

        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidth = ViewGroup.getChildMeasureSpec(
            widthSpec, parent.paddingLeft + parent.paddingRight, header.layoutParams.width
        )
        val childHeight = ViewGroup.getChildMeasureSpec(
            heightSpec, parent.paddingTop + parent.paddingBottom, header.layoutParams.height
        )
        // Measured and laid out at the origin by hand, because the view is never added to the
        // parent and would otherwise have no size.
        header.measure(childWidth, childHeight)
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
        return header
    }
}
