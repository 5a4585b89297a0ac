/*
 * Single-method callback reporting which of four sides' drawables a click landed on.
 */
package com.peltalio.android.lepartners.shared.widgets

fun interface DrawableClickListener {

    fun onClick(target: com.peltalio.android.lepartners.shared.widgets.DrawableClickListener.DrawablePosition)

    enum class DrawablePosition {
        TOP, BOTTOM, LEFT, RIGHT
    }
}
