package com.peltalio.android.lepartners.shared.helpers.extensions

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.core.animation.doOnEnd
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout

/**
 * The window state every screen starts with: the keyboard hidden until a field is tapped, and the
 * content resized above it when it shows. A status bar colour (a colour resource) is applied when
 * given; without the navigation bar of its own colour, the navigation bar takes it too.
 */
fun Window.handleWindowState(navigationBar: Boolean = true, @ColorRes statusBarColor: Int? = null) {
    setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    )
    statusBarColor?.let { this.statusBarColor = ContextCompat.getColor(context, it) }
    if (!navigationBar) navigationBarColor = this.statusBarColor
}

/**
 * The fields show their cursor only while they are being typed in: a touch on a field shows it, a
 * touch elsewhere on this view hides every cursor and the keyboard.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.setCursorVisible(vararg editTexts: EditText) = setCursorVisible(editTexts.toList())

@SuppressLint("ClickableViewAccessibility")
fun View.setCursorVisible(editTexts: List<EditText>) {
    editTexts.forEach { editText ->
        editText.isCursorVisible = false
        editText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) editText.isCursorVisible = true
            false
        }
    }
    setOnTouchListener { view, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            editTexts.forEach {
                it.isCursorVisible = false
                it.clearFocus()
            }
            (view.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
        false
    }
}

/**
 * Calls onSelected with each newly selected tab.
 */
fun TabLayout.addOnTabChangeListener(onSelected: (TabLayout.Tab?) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) = onSelected(tab)
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    })
}

/**
 * The view's measured (width, height) for its current content, at most the parent's width.
 */
fun View.getMeasure(): Pair<Int, Int> {
    val width = (parent as? View)?.width ?: 0
    measure(
        if (width > 0) View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST)
        else View.MeasureSpec.UNSPECIFIED,
        View.MeasureSpec.UNSPECIFIED
    )
    return measuredWidth to measuredHeight
}

/**
 * Shows (VISIBLE) or hides (GONE) the view by animating its height from or to zero.
 */
fun View.changeViewHeightWithAnimate(visibility: Int) {
    val show = visibility == View.VISIBLE
    val target = if (show) getMeasure().second else 0
    val start = if (show) 0 else height
    if (show) {
        layoutParams.height = 0
        this.visibility = View.VISIBLE
    }
    ValueAnimator.ofInt(start, target).apply {
        duration = 300
        addUpdateListener {
            layoutParams.height = it.animatedValue as Int
            requestLayout()
        }
        doOnEnd {
            layoutParams.height = if (show) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            this@changeViewHeightWithAnimate.visibility = visibility
            requestLayout()
        }
        start()
    }
}
