/*
 * Maps each box color to its hex string and drawable resource; findByColor turns a stored hex
 * string back into its constant.
 */
package com.peltalio.android.lepartners.shared.enums

import com.peltalio.android.lepartners.R

enum class BoxColorType constructor(val color: String, val drawableRes: Int) {
    BLUE("#2F7CF6", R.drawable.ic_box_blue),
    GREEN("#65C366", R.drawable.ic_box_green),
    YELLOW("#F8CD46", R.drawable.ic_box_yelloy),
    RED("#EC4E3D", R.drawable.ic_box_red),
    PURPLE("#A35CD7", R.drawable.ic_box_purple),
    MALIBU("#77C7F5", R.drawable.ic_box_malibu);

    companion object {

        @JvmStatic
        fun findByColor(value: String?): BoxColorType? {
            // Matching is exact and case-sensitive, so "#2f7cf6" or a null value yields null.
            for (boxColorType in values()) {
                if (boxColorType.color == value) return boxColorType
            }
            return null
        }
    }
}
