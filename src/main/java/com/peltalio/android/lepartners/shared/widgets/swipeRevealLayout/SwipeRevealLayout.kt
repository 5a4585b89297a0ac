package com.peltalio.android.lepartners.shared.widgets.swipeRevealLayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import kotlin.math.abs

/**
 * A row that slides sideways. The first child is the secondary layout lying behind, the second
 * the main layout on top. Dragging the main layout away from the secondary's side (its gravity,
 * end by default) reveals the secondary; on release it settles open or closed.
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val secondaryView: View get() = getChildAt(0)
    private val mainView: View get() = getChildAt(1)

    var isOpened = false
        private set

    /**
     * Told the new state each time the row opens or closes.
     */
    internal var onStateChanged: ((isOpened: Boolean) -> Unit)? = null

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int) = child == mainView

        override fun getViewHorizontalDragRange(child: View) = secondaryView.width

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
            left.coerceIn(minOf(0, openLeft()), maxOf(0, openLeft()))

        override fun onViewDragStateChanged(state: Int) {
            // The list must not take over a sideways drag once it has started.
            if (state == ViewDragHelper.STATE_DRAGGING) parent?.requestDisallowInterceptTouchEvent(true)
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // A fling decides by its direction, a slow release by whether the row is past half way.
            val open = if (xvel != 0f) (xvel < 0) == (openLeft() < 0)
            else abs(releasedChild.left) > abs(openLeft()) / 2
            dragHelper.settleCapturedViewAt(if (open) openLeft() else 0, releasedChild.top)
            invalidate()
            setOpened(open)
        }
    })

    /**
     * The main layout's left edge when open: moved left by the secondary's width when the
     * secondary sits at the end, right when it sits at the start.
     */
    private fun openLeft(): Int {
        val gravity = Gravity.getAbsoluteGravity(
            (secondaryView.layoutParams as LayoutParams).gravity, layoutDirection
        ) and Gravity.HORIZONTAL_GRAVITY_MASK
        return if (gravity == Gravity.LEFT) secondaryView.width else -secondaryView.width
    }

    fun open(animate: Boolean) = moveTo(true, animate)

    fun close(animate: Boolean) = moveTo(false, animate)

    private fun moveTo(open: Boolean, animate: Boolean) {
        val left = if (open) openLeft() else 0
        if (animate && dragHelper.smoothSlideViewTo(mainView, left, mainView.top)) {
            postInvalidateOnAnimation()
        } else {
            dragHelper.abort()
            mainView.offsetLeftAndRight(left - mainView.left)
        }
        setOpened(open)
    }

    private fun setOpened(open: Boolean) {
        if (isOpened == open) return
        isOpened = open
        onStateChanged?.invoke(open)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // A new layout puts the main layout back at the start, so an open row is moved again.
        if (isOpened) mainView.offsetLeftAndRight(openLeft() - mainView.left)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        return true
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation()
    }
}
