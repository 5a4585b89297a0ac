/*
 * Gives the four compound drawables shown around a name in its normal and selected state, with 0
 * for no drawable on that side.
 */
package com.peltalio.android.lepartners.shared.enums

import androidx.annotation.DrawableRes
import com.peltalio.android.lepartners.R

enum class NameSelectionType(

        @DrawableRes var left: Int,
        @DrawableRes var top: Int,
        @DrawableRes var right: Int,
        @DrawableRes var bottom: Int,

        @DrawableRes var leftSelected: Int,
        @DrawableRes var topSelected: Int,
        @DrawableRes var rightSelected: Int,
        @DrawableRes var bottomSelected: Int) {

    /**
     * TYPE_CHECK_MARK shows only a right check when selected; TYPE_CHECK_BOX swaps its left
     * drawable between unselected and selected.
     */
    TYPE_CHECK_MARK(0, 0, 0, 0,
            0, 0, R.drawable.ic_check, 0),

    TYPE_CHECK_BOX(R.drawable.ic_check_box_unselected, 0, 0, 0,
            R.drawable.ic_check_box_selected, 0, 0, 0);
}
