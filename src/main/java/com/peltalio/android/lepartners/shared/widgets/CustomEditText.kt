/*
 * Turns an ACTION_UP inside a compound drawable's area into a DrawableClickListener.onClick call
 * that names the drawable's side, and consumes that touch. Other touches, and all touches when no
 * listener is set, go to the normal EditText handling.
 */
package com.peltalio.android.lepartners.shared.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * A text field whose compound drawables (a search, clear or scan icon) can be tapped.
 */
class CustomEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var _drawableClickListener: DrawableClickListener? = null

    fun setDrawableClickListener(listener: DrawableClickListener) {
        _drawableClickListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val listener = _drawableClickListener
        if (listener != null && event.action == MotionEvent.ACTION_UP) {
            // compoundDrawables is an array of the left, top, right and bottom drawables,
            // destructured in that order.
            val (left, top, right, bottom) = compoundDrawables
            val x = event.x.toInt()
            val y = event.y.toInt()
            // Sides are tested in the order right, left, top, bottom, and the first hit wins. On a
            // view 400 wide with right padding 16 and a right drawable 48 wide, a tap at x 336 or
            // more counts as a right tap.
            val position = when {
                right != null && x >= width - paddingRight - right.bounds.width() -> DrawableClickListener.DrawablePosition.RIGHT
                left != null && x <= paddingLeft + left.bounds.width() -> DrawableClickListener.DrawablePosition.LEFT
                top != null && y <= paddingTop + top.bounds.height() -> DrawableClickListener.DrawablePosition.TOP
                bottom != null && y >= height - paddingBottom - bottom.bounds.height() -> DrawableClickListener.DrawablePosition.BOTTOM
                else -> null
            }
            if (position != null) {
                listener.onClick(position)
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
