/*
 * Makes a view a drag handle that moves another view with the finger and, on release, snaps that
 * view to the nearest corner of a parent view. Touch down records an offset, each move repositions
 * the view instantly, and release animates it to a corner over 300 ms.
 */
package com.peltalio.android.lepartners.shared.utils

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

object ViewAnimateToNormalPositionUtils {
    fun View.setupListener(
        animatedView: View,
        parentView: View
    ) {
        // The offsets are shared by every event of the one listener, and each touch down sets them
        // before the moves use them.
        var dX = 0f
        var dY = 0f

        setOnTouchListener(object : View.OnTouchListener {
            @SuppressLint("ClickableViewAccessibility")
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                event?.let { motionEvent ->
                    when (motionEvent.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // The offset keeps the grab point under the finger: with the view at
                            // x=100 and the touch at rawX=150, dX is -50, so a move to rawX=200
                            // puts the view at 150.
                            dX = animatedView.x - motionEvent.rawX
                            dY = animatedView.y - motionEvent.rawY
                        }
                        MotionEvent.ACTION_MOVE -> {
                            animatedView.animate()
                                .x(motionEvent.rawX + dX)
                                .y(motionEvent.rawY + dY)
                                .setDuration(0)
                                .start()
                        }
                        MotionEvent.ACTION_UP -> {
                            // The view's centre is compared with the parent's centre using integer
                            // halves: with a parent 1000 wide and a view 200 wide, x=350 gives
                            // 450, so 0, while x=450 gives 550, so 800.
                            val newX =
                                if (animatedView.x + animatedView.width / 2 > parentView.width / 2) {
                                    (parentView.width - animatedView.width).toFloat()
                                } else {
                                    0f
                                }
                            val newY =
                                if (animatedView.y + animatedView.height / 2 > parentView.height / 2) {
                                    (parentView.height - animatedView.height).toFloat()
                                } else {
                                    0f
                                }

                            animatedView.animate()
                                .x(newX)
                                .y(newY)
                                .setDuration(300)
                                .start()
                        }
                        else -> return false
                    }
                }
                // Returning true for the down event lets later move and up events reach this
                // listener.
                return true
            }
        })
    }
}
