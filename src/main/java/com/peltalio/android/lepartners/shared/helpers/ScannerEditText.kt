/*
 * An EditText that requests focus once built and sends every later focus request as direction 0
 * with a fixed rectangle, logging the requested direction.
 */
package com.peltalio.android.lepartners.shared.helpers

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText

class ScannerEditText : AppCompatEditText {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    init {
        // Calling super here skips the override below, so this first request is not logged.
        super.requestFocus(View.FOCUS_DOWN, Rect())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        Log.e("AAAA", "BBBBBBB $direction")
        // The caller's direction and rectangle are dropped; only the logged direction shows what
        // was asked for.
        return super.requestFocus(0, Rect(0, 100000, 0, 0))
    }

    // Text changes are only logged, never applied
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        Log.e("AAAA", "RRRRRRR $text")
    }
}
