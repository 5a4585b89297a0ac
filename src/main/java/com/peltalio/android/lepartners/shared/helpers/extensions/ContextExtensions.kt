/*
 * Context helpers for screen and bar sizes, dp/pixel conversion, resource lookups and tablet-only
 * width limits. The tablet helpers read the screen width and the isTablet boolean resource.
 */
package com.peltalio.android.lepartners.shared.helpers.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.peltalio.android.lepartners.R
import kotlin.math.roundToInt

fun Context.getScreenHeight(): Int {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val metrics = DisplayMetrics()
    // When there is no default display, the metrics stay at their zero defaults, so both
    // screen-size helpers return 0.
    windowManager.defaultDisplay?.getMetrics(metrics)
    return metrics.heightPixels
}

fun Context.getScreenWidth(): Int {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val metrics = DisplayMetrics()
    windowManager.defaultDisplay?.getMetrics(metrics)
    return metrics.widthPixels
}

fun Context.getStatusBarHeight(): Int {
    // A lookup that finds nothing returns 0, so callers get a height of 0 rather than an
    // exception.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

fun Context.getActionBarHeight(): Int {
    val tv = TypedValue()
    // Returns 0 when the theme does not define actionBarSize.
    return if (theme.resolveAttribute(
            android.R.attr.actionBarSize,
            tv,
            true
        )
    ) TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics) else 0
}

fun Context.convertDpToPixel(dp: Int): Int {
    // Integer math multiplies before dividing and truncates, e.g. 10 dp at 480 dpi gives
    // 10*480/160 = 30 px.
    return dp * resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT
}

fun Context.convertDpToPixel(dp: Float): Float {
    return dp * (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
}

fun Context.convertPixelsToDp(px: Float): Float {
    return px / (resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
}

fun Context.convertPixelsToDp(px: Int): Int {
    // Truncates, e.g. 45 px at 420 dpi gives 7200/420 = 17 dp.
    return px * DisplayMetrics.DENSITY_DEFAULT / resources.displayMetrics.densityDpi
}

fun Context.getColorRes(id: Int): Int = ContextCompat.getColor(this, id)

fun Context.getDrawableRes(id: Int): Drawable? = ContextCompat.getDrawable(this, id)

fun Context.setMaxWeight(v: ViewGroup) {
    if (resources.getBoolean(R.bool.isTablet)) {
        // On a 1200 px wide tablet this pads 240 px on each side, leaving the middle 720 px, which
        // is the width getDisplayWeight reports.
        val value = (getScreenWidth() * 0.2).roundToInt()
        v.setPadding(value, 0, value, 0)
    }
}

fun Context.getDisplayWeight(): Int {
    val value = getScreenWidth()
    return if (resources.getBoolean(R.bool.isTablet)) (value * 0.6).roundToInt() else value
}
